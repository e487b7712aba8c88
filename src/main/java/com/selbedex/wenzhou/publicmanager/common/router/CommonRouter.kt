/*
 * Routes to the login page and the success page by ARouter path. The login jump first starts the
 * login page. It then asks the application context, if it is an ActivityManager, to remove the
 * other activities. The no-argument form lets code without a Context reset the app to login
 * through the application.
 */
package com.selbedex.wenzhou.publicmanager.common.router

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.selbedex.android.core.framework.application.manager.ActivityManager
import com.selbedex.android.core.framework.common.LoginActivityFlag
import com.selbedex.wenzhou.publicmanager.common.CommonApplication
import com.selbedex.wenzhou.publicmanager.common.model.OperationSuccessBO

object CommonRouter {

    /**
     * 跳转到登陆页并移除其他activity
     */
    fun jump2LoginAndRemoveOtherActivity() {
        // Here the application context is used both to navigate and to clean up the stack.
        val application = CommonApplication.getApplication()
        jump2LoginAndRemoveOtherActivity(application)
    }

    /**
     * 跳转到登陆页并移除其他activity
     *
     * @param context 上下文
     */
    fun jump2LoginAndRemoveOtherActivity(context: Context) {
        // Login is started before the stack is cleared. If the application context is not an
        // ActivityManager, the clearing step is skipped and the old activities stay open.
        ARouter.getInstance().build("/login/activity/LoginActivity")
            .navigationWithTransition(context)
        (context.applicationContext as? ActivityManager)?.removeOtherActivityIncludeT(
            LoginActivityFlag::class.java
        )
    }

    /**
     * 跳转到成功页
     *
     * @param context 上下文
     * @param bo 页面所需的数据
     */
    fun jump2SuccessActivity(context: Context, bo: OperationSuccessBO) {
        // The success page must read the object under this same "data" key.
        ARouter.getInstance().build("/common/activity/SuccessActivity")
            .withParcelable(
                "data", bo
            )
            .navigationWithTransition(context)
    }

}
