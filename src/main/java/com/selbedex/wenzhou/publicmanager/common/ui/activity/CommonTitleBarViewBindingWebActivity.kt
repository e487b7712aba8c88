/*
 * Base for title-bar web screens. After the parent's initView, it applies ImmersionBar with white
 * status and navigation bars, dark icons, and fitsSystemWindows. Subclasses that call
 * super.initView first get this styling before their own title setup.
 */
package com.selbedex.wenzhou.publicmanager.common.ui.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.selbedex.android.core.ui.activity.ViewBindingWebActivity
import com.selbedex.wenzhou.publicmanager.common.R
import com.gyf.immersionbar.ImmersionBar

abstract class CommonTitleBarViewBindingWebActivity<VB : ViewBinding> :
    ViewBindingWebActivity<VB>() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(true)
            autoStatusBarDarkModeEnable(true)
            statusBarDarkFont(true)
            statusBarColor(R.color.res_color_white)
            navigationBarDarkIcon(true)
            navigationBarColor(android.R.color.white)
        }.init()
    }
}
