/*
 * Puts HomeFragment into the window's content container on first creation and leaves restored
 * state alone after recreation.
 */
package com.velmetra.bijoy.to.unicode.converter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.velmetra.bijoy.to.unicode.converter.ui.home.HomeFragment

/**
 * Launcher activity: shows the home screen in the content container.
 */
class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, where the fragment manager restores the shown fragment itself;
        // adding again would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, HomeFragment()).commit()
        }
    }
}
