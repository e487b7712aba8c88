package com.selbedex.wenzhou.publicmanager.common

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.selbedex.android.core.common.util.ToastUtils
import com.selbedex.android.core.db.DatabaseManager
import com.selbedex.android.core.framework.application.RawApplication
import com.selbedex.android.core.kv.KeyValueManager
import com.selbedex.android.core.net.CommonNetSDK
import com.selbedex.android.core.net.RetrofitManager
import com.selbedex.android.core.net.interceptor.BaseInterceptor
import com.selbedex.android.core.net.interceptor.IResponseInterceptor
import com.selbedex.android.core.net.interceptor.IResponseParser
import com.selbedex.wenzhou.publicmanager.common.db.MyDatabaseProperties
import com.selbedex.wenzhou.publicmanager.common.manager.UserContext
import com.selbedex.wenzhou.publicmanager.common.network.PrintRequestParamInterceptor
import com.selbedex.wenzhou.publicmanager.common.network.RequestInterceptor
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * The app: sets up storage, the network, routing and the stored login once, at start.
 */
class CommonApplication : RawApplication() {

    override fun onCreate() {
        super.onCreate()
        // Set before the other setup steps, so they can already call getApplication.
        application = this
        KeyValueManager.init(this)
        // The stored user is read on the main thread at start, so main-thread queries are allowed.
        DatabaseManager.initDatabase(this, MyDatabaseProperties())
        CommonNetSDK.initialize(this)
        ToastUtils.initialize(this)
        // The printer is listed after the request decorator.
        RetrofitManager.init(listOf(requestInterceptor(), PrintRequestParamInterceptor()), CommConstants.api.HOST)
        ARouter.init(this)
        // Kept last, after storage and the network are set up.
        UserContext.initialize()
    }

    /**
     * The app's request decorations (token, appKey) in front of each call; answers pass unchanged.
     */
    private fun requestInterceptor(): Interceptor = BaseInterceptor(
        RequestInterceptor(),
        object : IResponseParser<Unit> {
            // Nothing is parsed; Unit only fills the type parameter.
            override fun parser(response: Response, request: Request) = Unit
        },
        object : IResponseInterceptor<Unit> {
            // Hands the original response back untouched, so only the request side of
            // BaseInterceptor has any effect.
            override fun responseInterceptor(chain: Interceptor.Chain, oldRequest: Request, oldResponse: Response, t: Unit) = oldResponse
        })

    companion object {
        // Read before onCreate sets it, getApplication throws
        // UninitializedPropertyAccessException.
        private lateinit var application: Application

        @JvmStatic
        fun getApplication(): Application = application
    }
}
