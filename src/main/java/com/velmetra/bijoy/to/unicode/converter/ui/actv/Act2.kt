/*
 * Builds an HTML page with one text area, a copy button and a clear button, and hands it to a
 * loader that fills the fragment's WebView. The text area's row count and font size come from the
 * device's screen size class. Its background and shadow colours come from colour resources, turned
 * into CSS hex strings. Because of this the markup is put together again on each onCreateView
 * call. The page has its own script for both buttons, which is why JavaScript is turned on. The
 * binding and WebView follow the same lifetime as in About.
 */
package com.velmetra.bijoy.to.unicode.converter.ui.actv

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.velmetra.bijoy.to.unicode.converter.R
import com.velmetra.bijoy.to.unicode.converter.databinding.FragmentTextBinding
import loaders.PageLoader

class Act2 : Fragment() {
        
    private var binding : FragmentTextBinding? = null
    private var webView: WebView? = null
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated with attachToParent false, as in About; the fragment manager attaches the root.
        binding = FragmentTextBinding.inflate(inflater, container, false)
        val root: CoordinatorLayout = binding!!.root

        // These are vals with no initial value, so Kotlin makes every branch of the when assign
        // rows and size exactly once. A new branch must set both values.
        val newpage: String
        val rows: Int
        val size: String

        // only the size bits of screenLayout pick the text area size
        val screenSize = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        // For example, a normal-size phone gets 35 rows at 22px. SCREENLAYOUT_SIZE_UNDEFINED and
        // any other value fall to the else branch, which gives 36 rows at 23px.
        when (screenSize) {
            Configuration.SCREENLAYOUT_SIZE_LARGE -> {
                rows = 38
                size = "24px"
            }

            Configuration.SCREENLAYOUT_SIZE_NORMAL -> {
                rows = 35
                size = "22px"
            }

            Configuration.SCREENLAYOUT_SIZE_SMALL -> {
                rows = 32
                size = "18px"
            }

            // The largest class gets the most rows and the biggest font, so the values grow step
            // by step from small to xlarge.
            Configuration.SCREENLAYOUT_SIZE_XLARGE -> {
                rows = 40
                size = "26px"
            }

            else -> {
                rows = 36
                size = "23px"
            }
        }

        webView = binding!!.webView

        // getColor returns an ARGB int. Masking with 0xffffff drops the alpha byte, and %06x pads
        // to six lowercase hex digits, so 0xFF00A0FF becomes "#00a0ff". Any transparency in the
        // resource is lost.
        val textAreaBackgroundColor = String.format(
            "#%06x",
            ContextCompat.getColor(
                requireContext(),
                R.color.text_area_background_color
            ) and 0xffffff)
        val textAreaShadowColor = String.format(
            "#%06x",
            ContextCompat.getColor(
                requireContext(),
                R.color.text_area_shadow_color
            ) and 0xffffff)

        // The textarea id legacy_text is what both myCopya and cleara look up, so renaming it
        // breaks both buttons. The rows value goes into the rows attribute and size into the
        // inline font-size. The buttons call the functions through onclick, so they only work with
        // JavaScript enabled. The @font-face rule loads the sutonnymj font from the bundled assets
        // and applies it to the body and the text area.
        newpage = "<html>\n" +
                "<head>\n" +
                "<style> \n" +
                "    body {\n" +
                "        background-image: url(file:///android_asset/back.jpg);\n" +
                "    }\n" +
                "textarea{\n" +
                "box-shadow:2px 3px 1px 1px " + textAreaShadowColor + ";\n" +
                "}\n" +
                "    #form1 {\n" +
                "        padding-left: 1vw;\n" +
                "        padding-right: 1vw;\n" +
                "    }\n" +
                "\n" +
                "@font-face {\n" +
                "font-family: 'sutonnymj';\n" +
                "src: url('file:///android_asset/font/sutonnymj-webfont.woff2') format('woff2'),\n" +
                "     url('file:///android_asset/font/sutonnymj-webfont.woff') format('woff'),\n" +
                "     url('file:///android_asset/font/sutonnymj-webfont.ttf') format('truetype'),\n" +
                "     url('file:///android_asset/font/sutonnymj-webfont.svg#kruti_dev_010regular') format('svg');\n" +
                "font-weight: normal;\n" +
                "font-style: normal;\n" +
                "}\n" +
                "\n" +
                "p, body {\n" +
                "font-family: 'sutonnymj' ;\n" +
                "}\n" +
                "\n" +
                "</style>\n" +
                "<meta charset=\"utf-8\">\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, shrink-to-fit=no\">\n" +
                "\n" +
                "<link rel=\"stylesheet\" href=\"file:///android_asset/css/bootstrap.min.css\">\n" +
                "<link rel=\"stylesheet\" href=\"css/bootstrap.min.css\">\n" +
                "<title>Krutidev Text Box</title>\n" +
                "</head>\n" +
                "\n" +
                "<script>\n" +
                "\n" +
                "function myCopya() {\n" +
                "var copyText = document.getElementById(\"legacy_text\");\n" +
                "copyText.select();\n" +
                "document.execCommand(\"Copy\");\n" +
                "}\n" +
                "\n" +
                "function cleara() {\n" +
                "var textarea2 = document.getElementById(\"legacy_text\");\n" +
                "               textarea2.value = \"\" ;\n" +
                "}\n" +
                "\n" +
                "</script>\n" +
                "\n" +
                "<body>\n" +
                "<form name=\"form1\" id=\"form1\">\n" +
                "      <br>\n" +
                "      <br>\n" +
                "     <div class=\"form-group\"> <label  class=\"float-left\" >\u09ac\u09bf\u099c\u09af\u09bc \u09ac\u0995\u09cd\u09b8</label> <button type=\"button\" id=\"button1\" class=\"btn btn-outline-danger float-right\" onClick=\"cleara();\">\u09aa\u09b0\u09bf\u09b7\u09cd\u0995\u09be\u09b0</button> <button type=\"button\" class=\"btn btn-outline-success float-right\" onclick=\"myCopya();\">\u0985\u09a8\u09c1\u09b2\u09bf\u09aa\u09bf</button>\n" +
                "        <textarea   placeholder=\"    \u0987\u0989\u09a8\u09bf\u0995\u09cb\u09a1 \u09a5\u09c7\u0995\u09c7 \u09ac\u09bf\u099c\u09af\u09bc !!\" style=\"background-color:" + textAreaBackgroundColor + ";color:black; font-family:'sutonnymj'; font-size:" + size + "; \" class=\"pre-scrollable form-control\" name=\"TextToConvert\" id=\"legacy_text\" rows=\"" + rows + "\"></textarea> \n" +
                "     </div>\n" +
                "     \n" +
                "     <br>\n" +
                "     <br>\n" +
                "     <br>\n" +
                "     <br>\n" +
                "     <br>\n" +
                "     <br>\n" +
                "     <br>\n" +
                "     <br>\n" +
                "</form>\n" +
                "</body>\n" +
                "</html>"

        val websettings: WebSettings? = webView?.settings
        // The button handlers in the page's script need JavaScript.
        websettings?.javaScriptEnabled = true
        websettings?.loadsImagesAutomatically = true
        // The page makes no use of location, so geolocation stays off.
        websettings?.setGeolocationEnabled(false)
        // When the WebView itself takes focus, it does not pass focus on to an element in the
        // page, so the text area is not focused on load.
        websettings?.setNeedInitialFocus(false)

        // The loader receives this fragment and the markup built above. As in About, posting it
        // delays loading until the WebView is attached.
        val webLoader = PageLoader(9, this,newpage)
        webView?.post(webLoader)
        return root
    }

    /**
     * This repeats the teardown in onDestroyView, which has already run by the time onDestroy is
     * called.
     */
    override fun onDestroy() {
        super.onDestroy()
        webView?.removeAllViews()
        webView?.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webView?.removeAllViews()
        webView?.destroy()
        // Releases the view hierarchy once the fragment's view is gone, and later binding reads
        // would fail at their !!.
        binding = null
    }
    companion object{
        const val NONE = 0
    }



}
