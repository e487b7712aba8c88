/*
 * Requests a fresh public token during splash. refreshPublicToken() builds the client-credential
 * parameters and hands commApi.refreshPublicToken to the inherited justRequest helper. Results
 * come back through the two overridden handlers: failures get the base handling plus exception
 * logging, and successful data goes to the base handling unchanged.
 */
package com.selbedex.wenzhou.publicmanager.vm

import com.selbedex.android.core.common.util.LoggerUtils
import com.selbedex.android.core.common.util.VersionUtils
import com.selbedex.android.core.jetpack.vm.BaseViewModel
import com.selbedex.android.core.net.RetrofitManager
import com.selbedex.wenzhou.publicmanager.common.CommonApplication
import com.selbedex.wenzhou.publicmanager.common.api.CommApi

class SplashViewModel : BaseViewModel() {

    /**
     * api
     */
    private val commApi: CommApi = RetrofitManager.getInstance().createServerApi(CommApi::class.java)


    /**
     * 重新获取民生token
     */
    fun refreshPublicToken() {
        justRequest("") {
            val map = hashMapOf<String, String>().apply {
                put("appKey", "YOUR_APP_KEY")
                put("appSecret", "YOUR_APP_SECRET")
                put("grantType", "client_credentials")
                put("terminalType", "1")
                put("terminalId", "terminalId")
                // Read from the application on each call, so the reported version matches the
                // installed build.
                put("terminalVersion", VersionUtils.getCurrentAppVersionName(CommonApplication.getApplication()))
            }
            commApi.refreshPublicToken(map)
        }
    }

    override fun handleJustRequestException(tag: String, throwable: Throwable) {
        super.handleJustRequestException(tag, throwable)
        LoggerUtils.printException(throwable)
    }

    override fun <T : Any> handleJustRequestData(tag: String, data: T) {
        super.handleJustRequestData(tag, data)
    }
}
