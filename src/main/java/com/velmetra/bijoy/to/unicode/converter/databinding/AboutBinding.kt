/*
 * Inflates the about layout and exposes its CoordinatorLayout root and WebView. The private
 * constructor makes inflate the only way to get an instance.
 */
package com.velmetra.bijoy.to.unicode.converter.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.velmetra.bijoy.to.unicode.converter.R

/**
 * View binding of res/layout/about.xml, written by hand as the Maven build has no binding generator.
 */
class AboutBinding private constructor(val root: CoordinatorLayout, val webView: WebView) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AboutBinding {
            // Inflating with attach false makes inflate return the layout's own root, which the
            // cast needs; attaching is then done by hand and is skipped when parent is null.
            val root = inflater.inflate(R.layout.about, parent, false) as CoordinatorLayout
            if (attachToParent) parent?.addView(root)
            // Throws if the layout has no WebView with id webView.
            return AboutBinding(root, root.findViewById<WebView>(R.id.webView)!!)
        }
    }
}
