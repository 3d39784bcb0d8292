package com.velmetra.bijoy.to.unicode.converter.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velmetra.bijoy.to.unicode.converter.R
import com.velmetra.bijoy.to.unicode.converter.ui.actv.About
import com.velmetra.bijoy.to.unicode.converter.ui.actv.Act2

/**
 * Home screen: opens the help page or the Bijoy text box in the activity's content container.
 */
class HomeFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached here; the fragment manager adds the returned view to the container itself.
        val root = inflater.inflate(R.layout.fragment_home, container, false)
        // About handles back itself, so only Act2 goes on the back stack.
        root.findViewById<View>(R.id.help)!!.setOnClickListener {
            // No back stack entry, so the activity's back press alone cannot bring HomeFragment
            // back.
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, About()).commit()
        }
        root.findViewById<View>(R.id.text_box)!!.setOnClickListener {
            // Pressing back pops this transaction, removing Act2 and restoring HomeFragment in the
            // container.
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, Act2()).addToBackStack(null).commit()
        }
        return root
    }
}
