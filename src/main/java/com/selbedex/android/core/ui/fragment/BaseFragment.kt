package com.selbedex.android.core.ui.fragment

/**
 * The base of the app's plain (non-web) fragments.
 */
open class BaseFragment : LazyFragment()
