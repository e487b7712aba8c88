/*
 * Opens the main page with no animation, and the login page with the shared slide animation.
 */
package com.selbedex.wenzhou.publicmanager.common.router

import android.content.ComponentName
import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter

@Suppress("unused")
object MainRouter {

    fun jump2MainActivityNoAnimator(fragmentActivity: FragmentActivity) {
        // MainActivity is named by a string, so renaming or moving that class must be mirrored
        // here. Nothing checks this at compile time.
        val componentName = ComponentName(
            fragmentActivity.packageName,
            "com.selbedex.wenzhou.publicmanager.main.ui.activity.MainActivity"
        )
        Intent().apply {
            component = componentName
        }.let(
            fragmentActivity::startActivity
        )

        // This must follow startActivity so that the open animation for this launch is replaced by
        // none.
        fragmentActivity.overridePendingTransition(0, 0)
    }


    fun jump2LoginActivity(context: Context) {
        // Unlike CommonRouter's login jump, this leaves the existing activities in place.
        ARouter.getInstance().build("/login/activity/LoginActivity")
            .navigationWithTransition(context)
    }

}
