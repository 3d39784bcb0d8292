/*
 * Shows a fixed help page in a WebView and takes over the back button so that it brings up the
 * home screen. onCreate registers a back callback tied to the fragment's lifecycle. onCreateView
 * inflates the binding, sets up the WebView and posts a loader that receives the page markup and
 * this fragment. onDestroyView and onDestroy both tear the WebView down. Both fields are set in
 * onCreateView, and the binding is cleared again in onDestroyView.
 */
package com.velmetra.bijoy.to.unicode.converter.ui.actv

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.velmetra.bijoy.to.unicode.converter.R
import com.velmetra.bijoy.to.unicode.converter.databinding.AboutBinding
import com.velmetra.bijoy.to.unicode.converter.ui.home.HomeFragment
import loaders.HtmlPageLoader

class About : Fragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView, so the !! reads in
     * onCreateView depend on the assignment just before them.
     */
    private var binding: AboutBinding? = null
    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing true enables the callback from the start, so the first back press while this
        // fragment is started comes here instead of reaching the activity's default handling.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                // The child fragment manager places the new fragment inside this fragment's own
                // view, so R.id.about must be a container in the About layout.
                val ft: FragmentTransaction = childFragmentManager.beginTransaction()
                // Enter and exit use the slide animations, and the two pop animations are 0, which
                // the fragment library treats as no animation.
                ft.setCustomAnimations(R.anim.slide_left, R.anim.slide_right, NONE, NONE)
                // Not added to the back stack; the callback is disabled instead, so a later back
                // press leaves the app rather than stacking another HomeFragment.
                ft.disallowAddToBackStack()
                // The string tag is the key for a later findFragmentByTag lookup, and commit only
                // schedules the replacement.
                ft.replace(R.id.about, HomeFragment(), "findThisFragment").commit()
                // After the first use the callback stops intercepting, so the next back press goes
                // to the dispatcher's other callbacks or to the activity.
                isEnabled = false
            }
        }
        // With this fragment as the LifecycleOwner, the dispatcher uses the callback only while
        // the fragment is started and drops it when the fragment is destroyed, so no manual
        // removal is needed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

    }
/**
 * The lint suppression covers the JavaScript setting a few lines below.
 */
@SuppressLint("SetJavaScriptEnabled")
override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
): View? {

    // attachToParent is false because the fragment manager attaches the returned root itself.
    binding = AboutBinding.inflate(inflater, container, false)
    val root: CoordinatorLayout = binding!!.root

    webView = binding!!.webView
    val websettings: WebSettings? = webView?.settings
    // Lets the WebView fetch the background image that the page's CSS points at in the app assets.
    websettings?.loadsImagesAutomatically = true
    websettings?.javaScriptEnabled = true
    // View.post runs the loader on the UI thread, and it does not run until the WebView is
    // attached, so the page is not loaded during inflation.
    val webLoader = HtmlPageLoader(6, ABOUT, this)
    webView?.post(webLoader)

    return root
}

    override fun onDestroy() {
        super.onDestroy()
        // removeAllViews comes before destroy, and the WebView must not be used once destroy has
        // run.
        webView?.removeAllViews()
        webView?.destroy()
    }
/**
 * onDestroyView runs before onDestroy, and nulling the binding here releases the view hierarchy
 * while the fragment lives on.
 */
override fun onDestroyView() {
    super.onDestroyView()
    webView?.removeAllViews()
    webView?.destroy()
    binding = null
}

    companion object{
        /**
         * Used as the two pop animation arguments in the back callback.
         */
        const val NONE = 0

        private const val ABOUT = "<html>\n" +
                "<head>\n" +
                "<title>\u0995\u09bf\u09ad\u09be\u09ac\u09c7 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09c7</title>\n" +
                "<style>\n" +
                "    body {\n" +
                "        background-image: url(file:///android_asset/back.jpg);\n" +
                "    }\n" +
                "</style>\n" +
                "</head>\n" +
                "<body>\n" +
                "\n" +
                "<div dir=\"ltr\" style=\"text-align: left;\" trbidi=\"on\">\n" +
                "<h2 style=\"text-align: center;\">\n" +
                "\u0995\u09bf\u09ad\u09be\u09ac\u09c7 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09c7</h2>\n" +
                "<br />\n" +
                "<h3 style=\"text-align: left;\">\n" +
                "\u09ac\u09bf\u099c\u09af\u09bc \u0987\u0989\u09a8\u09bf\u0995\u09cb\u09a1</h3>\n" +
                "\u099f\u09be\u0987\u09aa \u0995\u09b0\u09c1\u09a8 \u0985\u09a5\u09ac\u09be \u09ac\u09bf\u099c\u09af\u09bc \u099f\u09c7\u0995\u09cd\u09b8\u099f \u098f\u09a1\u09bf\u099f\u09b0\u09c7 \u09aa\u09c7\u09b8\u09cd\u099f \u0995\u09b0\u09c1\u09a8\u0964<br />\n" +
                "\u0987\u0989\u09a8\u09bf\u0995\u09cb\u09a1 \u09aa\u09be\u09a0\u09cd\u09af \u09b8\u09ae\u09cd\u09aa\u09be\u09a6\u0995\u099f\u09bf\u09a4\u09c7 \u0986\u0989\u099f\u09aa\u09c1\u099f \u09aa\u09be\u09a8\u0964<br />\n" +
                "\u0995\u09cd\u09b2\u09bf\u09aa\u09ac\u09cb\u09b0\u09cd\u09a1 \u09ac\u09cb\u09a4\u09be\u09ae \u098f\u09ac\u0982 \u09aa\u09be\u09a0\u09cd\u09af \u0985\u09a8\u09c1\u09b2\u09bf\u09aa\u09bf \u0995\u09b0\u09c1\u09a8 \u0985\u09a8\u09c1\u09b2\u09bf\u09aa\u09bf \u0995\u09cd\u09b2\u09bf\u0995 \u0995\u09b0\u09c1\u09a8 \u098f\u09ac\u0982 \u098f\u099f\u09bf \u09ad\u09cb\u0997 \u0995\u09b0\u09c7\u09a8\u0964<br />\n" +
                "<br />\n" +
                "<h3 style=\"text-align: left;\">\n" +
                "\u0987\u0989\u09a8\u09bf\u0995\u09cb\u09a1 \u09a5\u09c7\u0995\u09c7 \u09ac\u09bf\u099c\u09af\u09bc</h3>\n" +
                "\u099f\u09be\u0987\u09aa \u0995\u09b0\u09c1\u09a8 \u0985\u09a5\u09ac\u09be \u0987\u0989\u09a8\u09bf\u0995\u09cb\u09a1 \u099f\u09c7\u0995\u09cd\u09b8\u099f \u098f\u09a1\u09bf\u099f\u09b0\u09c7 \u09aa\u09c7\u09b8\u09cd\u099f \u0995\u09b0\u09c1\u09a8\u0964<br />\n" +
                "\u09ac\u09bf\u099c\u09af\u09bc \u09aa\u09be\u09a0\u09cd\u09af \u09b8\u09ae\u09cd\u09aa\u09be\u09a6\u0995\u099f\u09bf\u09a4\u09c7 \u0986\u0989\u099f\u09aa\u09c1\u099f \u09aa\u09be\u09a8\u0964<br />\n" +
                "\u0995\u09cd\u09b2\u09bf\u09aa\u09ac\u09cb\u09b0\u09cd\u09a1 \u09ac\u09cb\u09a4\u09be\u09ae \u098f\u09ac\u0982 \u09aa\u09be\u09a0\u09cd\u09af \u0985\u09a8\u09c1\u09b2\u09bf\u09aa\u09bf \u0995\u09b0\u09c1\u09a8 \u0985\u09a8\u09c1\u09b2\u09bf\u09aa\u09bf \u0995\u09cd\u09b2\u09bf\u0995 \u0995\u09b0\u09c1\u09a8 \u098f\u09ac\u0982 \u098f\u099f\u09bf \u09ad\u09cb\u0997 \u0995\u09b0\u09c7\u09a8\u0964<br />\n" +
                "<br />\n" +
                "<h4 style=\"text-align: left;\">\n" +
                "\u09a8\u09a4\u09c1\u09a8 \u09ac\u09c8\u09b6\u09bf\u09b7\u09cd\u099f</h4>\n" +
                "<br />\n" +
                "<ul style=\"text-align: left;\">\n" +
                "<li>\u0987\u0989\u09a8\u09bf\u0995\u09cb\u09a1 \u09b0\u09c2\u09aa\u09be\u09a8\u09cd\u09a4\u09b0\u0995\u09be\u09b0\u09c0 \u09a5\u09c7\u0995\u09c7 \u09b8\u09cd\u09ac\u09af\u09bc\u0982\u0995\u09cd\u09b0\u09bf\u09af\u09bc \u09ac\u09bf\u099c\u09af\u09bc</li>\n" +
                "<li>\u09ac\u09bf\u099c\u09af\u09bc \u09b0\u09c2\u09aa\u09be\u09a8\u09cd\u09a4\u09b0\u0995\u09be\u09b0\u09c0 \u09a5\u09c7\u0995\u09c7 \u09b8\u09cd\u09ac\u09af\u09bc\u0982\u0995\u09cd\u09b0\u09bf\u09af\u09bc \u0987\u0989\u09a8\u09bf\u0995\u09cb\u09a1</li>\n" +
                "<li>More User-Friendly</li>\n" +
                "</ul>\n" +
                "<br />\n" +
                "<br />\n" +
                "\n" +
                "<br><br><br><br><br><br>\n" +
                "</div>\n" +
                "\n" +
                "</body>\n" +
                "</html>"
    }
}
