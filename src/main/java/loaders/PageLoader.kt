package loaders

import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.velmetra.bijoy.to.unicode.converter.R

/**
 * Loads html into the fragment's WebView, with the app's assets as base so the page's
 * file:///android_asset/ and relative css/ links resolve.
 */
class PageLoader(code: Int, private val fragment: Fragment, private val html: String) : Runnable {
    override fun run() {
        // Does nothing when the fragment has no view at this moment or the view has no webView.
        fragment.view?.findViewById<WebView>(R.id.webView)
            ?.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
    }
}
