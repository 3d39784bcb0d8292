/*
 * Builds the binding for the text-box layout by inflating it and holding its coordinator root and
 * WebView. The constructor is private, so callers go through inflate.
 */
package com.velmetra.bijoy.to.unicode.converter.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.velmetra.bijoy.to.unicode.converter.R

/**
 * View binding of res/layout/fragment_text.xml, written by hand as the Maven build has no binding
 * generator.
 */
class FragmentTextBinding private constructor(val root: CoordinatorLayout, val webView: WebView) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentTextBinding {
            // Attach is false here so the returned view is the layout root itself rather than the
            // parent. When asked to attach, the root is added to parent by hand, or not at all if
            // parent is null.
            val root = inflater.inflate(R.layout.fragment_text, parent, false) as CoordinatorLayout
            if (attachToParent) parent?.addView(root)
            // The !! fails fast if the layout has no WebView with this id.
            return FragmentTextBinding(root, root.findViewById<WebView>(R.id.webView)!!)
        }
    }
}
