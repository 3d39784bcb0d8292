/*
 * Drives MainActivity under Robolectric with clicks and back presses, then checks which fragment
 * fills the content container and what html its WebView was given. Each helper action drains the
 * main looper, so committed transactions and posted page loads have run before any assertion.
 */
package com.velmetra.bijoy.to.unicode.converter

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.velmetra.bijoy.to.unicode.converter.ui.actv.About
import com.velmetra.bijoy.to.unicode.converter.ui.actv.Act2
import com.velmetra.bijoy.to.unicode.converter.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own activity already taken
     * through create, start and resume.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()

    /**
     * Fragment commits run later on the main looper, so every click or back press is followed by
     * this before state is inspected.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun shown(): Fragment? = activity.supportFragmentManager.findFragmentById(android.R.id.content)

    private fun open(button: Int): Fragment {
        shown()!!.requireView().findViewById<View>(button)!!.performClick()
        idle()
        return shown()!!
    }

    private fun webViewOf(fragment: Fragment): WebView = fragment.requireView().findViewById<WebView>(R.id.webView)!!

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    @Test
    fun startShowsHomeScreen() {
        assertTrue(shown() is HomeFragment)
    }

    @Test
    fun helpButtonLoadsHelpPageWithJavaScript() {
        val webView = webViewOf(open(R.id.help) as About)
        val page = shadowOf(webView).lastLoadDataWithBaseURL
        assertEquals("file:///android_asset/", page.baseUrl)
        assertEquals("text/html", page.mimeType)
        assertTrue(page.data.contains("More User-Friendly"))
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(webView.settings.loadsImagesAutomatically)
    }

    @Test
    fun backOnHelpPageShowsHomeThenLeavesApp() {
        val about = open(R.id.help) as About
        // About stays in the activity container while its own child manager switches to
        // HomeFragment. The second back finishes the activity, since nothing was put on the back
        // stack.
        back()
        assertTrue(about.childFragmentManager.findFragmentById(R.id.about) is HomeFragment)
        assertSame(about, shown())
        back()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun textBoxFitsNormalScreenAndBackReturnsHome() {
        val page = shadowOf(webViewOf(open(R.id.text_box) as Act2)).lastLoadDataWithBaseURL.data
        // These are the values expected on a default-size screen; the xlarge test below expects
        // more rows and a larger font.
        assertTrue(page.contains("rows=\"35\""))
        assertTrue(page.contains("font-size:22px"))
        assertTrue(page.contains("background-color:#ffffff;"))
        assertTrue(page.contains("box-shadow:2px 3px 1px 1px #9e9e9e;"))
        back()
        assertTrue(shown() is HomeFragment)
    }

    @Test
    @Config(qualifiers = "xlarge")
    fun textBoxFitsXlargeScreen() {
        val page = shadowOf(webViewOf(open(R.id.text_box) as Act2)).lastLoadDataWithBaseURL.data
        assertTrue(page.contains("rows=\"40\""))
        assertTrue(page.contains("font-size:26px"))
    }

    @Test
    fun destroyingActivityDestroysOpenWebView() {
        val webView = webViewOf(open(R.id.help))
        // Runs the lifecycle to its end, so the test can check that tearing down the open fragment
        // destroyed its WebView.
        controller.pause().stop().destroy()
        assertTrue(shadowOf(webView).wasDestroyCalled())
    }
}
