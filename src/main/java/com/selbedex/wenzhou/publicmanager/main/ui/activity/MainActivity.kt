/*
 * Hosts a full-screen four-page pager driven by a bottom navigation view. Each navigation callback
 * jumps to a fixed page index without animation, and swiping is turned off, so pages change only
 * through those callbacks. Back press is routed to back2home.
 */
package com.selbedex.wenzhou.publicmanager.main.ui.activity

import android.os.Bundle
import androidx.activity.addCallback
import com.selbedex.wenzhou.publicmanager.common.ui.activity.CommViewBindingActivity
import com.selbedex.wenzhou.publicmanager.main.adapter.MainNavigationFragmentAdapter2
import com.selbedex.wenzhou.publicmanager.main.databinding.MainActivityMainBinding
import com.selbedex.wenzhou.publicmanager.main.ui.customview.MainNavigationClickListener
import com.gyf.immersionbar.ImmersionBar

class MainActivity : CommViewBindingActivity<MainActivityMainBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this, false).apply {
            fullScreen(true)
        }.init()
        // A limit of 3 on each side of any page out of indices 0 to 3 covers all four pages, so
        // switching tabs does not recreate them.
        mBinding.viewpager.offscreenPageLimit = 3
        mBinding.viewpager.adapter = MainNavigationFragmentAdapter2(this)
        mBinding.viewpager.isUserInputEnabled = false
        mBinding.navigationView.mainNavigationClickListener = (object :
            MainNavigationClickListener {

            // Indices 0 to 3 must match the page order of MainNavigationFragmentAdapter2; passing
            // false skips the scroll animation.
            override fun home() {
                mBinding.viewpager.setCurrentItem(0, false)
            }

            override fun service() {
                mBinding.viewpager.setCurrentItem(1, false)
            }

            override fun msg() {
                mBinding.viewpager.setCurrentItem(2, false)
            }

            override fun mine() {
                mBinding.viewpager.setCurrentItem(3, false)
            }

        })
        // Back press sends the app to the home screen instead of closing this activity
        onBackPressedDispatcher.addCallback {
            back2home()
        }

    }

}
