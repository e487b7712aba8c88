/*
 * Launch screen that removes the system splash view when it exits. After a fixed delay it routes
 * to the main screen if a user is logged in, or to login otherwise, then closes itself. Routing is
 * gated by a counter that must reach taskCount.
 */
package com.selbedex.wenzhou.publicmanager

import android.os.Bundle

import androidx.core.splashscreen.SplashScreenViewProvider

import com.selbedex.android.core.common.util.ThreadTransformHelper
import com.selbedex.android.core.ui.activity.SplashVMAndVBActivity
import com.selbedex.wenzhou.publicmanager.common.manager.AppUtils
import com.selbedex.wenzhou.publicmanager.common.router.MainRouter
import com.selbedex.wenzhou.publicmanager.databinding.ActivitySplashBinding
import com.selbedex.wenzhou.publicmanager.vm.SplashViewModel
import com.gyf.immersionbar.ImmersionBar

import java.util.concurrent.atomic.AtomicInteger

class SplashActivity : SplashVMAndVBActivity<SplashViewModel, ActivitySplashBinding>() {

    /**
     * Counts calls to jump2Main; with taskCount left at 0, the first call already proceeds.
     */
    private var countDown = AtomicInteger(0)
    private var taskCount = 0


    override fun callOnSplashScreenExit(splashScreenViewProvider: SplashScreenViewProvider) {
        splashScreenViewProvider.remove()
        requestData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Lays content under the system bars, with dark navigation icons on a transparent
        // navigation bar.
        ImmersionBar.with(this, false)
            .fullScreen(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(android.R.color.transparent)
            .init()
    }

    override fun initBiz() {
        super.initBiz()
        ThreadTransformHelper.postDelayed(1000) {
            jump2Main()
        }
    }

    private fun jump2Main() {
        if (countDown.incrementAndGet() < taskCount) {
            return
        }
        if (AppUtils.checkUserHasLogin()) {
            MainRouter.jump2MainActivityNoAnimator(this)
        } else {
            MainRouter.jump2LoginActivity(this)
        }
        // Finishing keeps the splash out of the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    override fun callShouldKeepOnScreen(): Boolean {
        return false
    }
}
