/*
 * A tab page that holds only its view binding and has no behaviour of its own; newInstance builds
 * one with no arguments.
 */
package com.selbedex.wenzhou.publicmanager.main.ui.fragment

import com.selbedex.android.core.ui.fragment.ViewBindingFragment
import com.selbedex.wenzhou.publicmanager.main.databinding.FragmentBlankBinding

/**
 * The messages tab, empty for now.
 */
class BlankFragment : ViewBindingFragment<FragmentBlankBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): BlankFragment = BlankFragment()
    }
}
