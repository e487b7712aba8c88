/*
 * Submits a registration body and publishes the server's response through a LiveData, reusing the
 * verification-code handling of its parent class.
 */
package com.selbedex.wenzhou.publicmanager.main.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import com.selbedex.android.core.data.HttpResponse
import com.selbedex.android.core.jetpack.vm.livedata.UnPeekLiveData
import com.selbedex.android.core.net.RetrofitManager
import com.selbedex.wenzhou.publicmanager.common.api.AuthApi
import com.selbedex.wenzhou.publicmanager.common.model.RegisterPostBody
import com.selbedex.wenzhou.publicmanager.common.viewmodel.VerifiedCodeViewModel

@SuppressLint("CheckResult")
class SetPasswordViewModel: VerifiedCodeViewModel() {
    /**
     * Created on first use, so the API is built only when a registration is sent.
     */
    private val authApi by lazy { RetrofitManager.getInstance().createServerApi(AuthApi::class.java) }

    private val _checkCodeAndRegisterLD = UnPeekLiveData<HttpResponse<String>>()
    val checkCodeAndRegisterLD: LiveData<HttpResponse<String>> = _checkCodeAndRegisterLD

    fun checkCodeAndRegister(body: RegisterPostBody) {
        // The response is delivered through the inherited requestHttpResponse with an empty tag.
        requestHttpResponse("", _checkCodeAndRegisterLD) {
            authApi.register(body)
        }
    }
}
