/*
 * Sends and checks verification codes through a Retrofit API and publishes each result on its own
 * LiveData. Callers observe sendCodeLD or checkCodeLD, then call sendVerifyCode or checkCode. Each
 * request hands its private holder and an API call to the inherited requestDataThrowNullDataError.
 * Nothing in this class writes to the holders directly.
 */
package com.selbedex.wenzhou.publicmanager.common.viewmodel

import androidx.lifecycle.LiveData
import com.selbedex.android.core.jetpack.vm.livedata.UnPeekLiveData
import com.selbedex.android.core.net.RetrofitManager
import com.selbedex.wenzhou.publicmanager.common.api.VerifiedCodeApi
import com.selbedex.wenzhou.publicmanager.common.model.CheckCodePostBody
import com.selbedex.wenzhou.publicmanager.common.model.SendCodePostBody
import com.selbedex.wenzhou.publicmanager.common.model.VerifyCodeEntity
import com.bellarex.lovewzpublic.entity.response.CheckVerifiedCodeEntity

open class VerifiedCodeViewModel : CommViewModel() {

    /**
     * Created on first access, so the API instance does not exist until a request is made or this
     * property is read.
     */
    val verifyCodeApi by lazy {
        RetrofitManager.getInstance().createServerApi(VerifiedCodeApi::class.java)
    }

    /**
     * This holder can only be written inside the class. The public property below exposes the same
     * object as read-only LiveData.
     */
    private val _sendCodeLD: UnPeekLiveData<VerifyCodeEntity> = UnPeekLiveData()
    val sendCodeLD: LiveData<VerifyCodeEntity> = _sendCodeLD

    private val _checkCodeLD: UnPeekLiveData<CheckVerifiedCodeEntity> = UnPeekLiveData()
    val checkCodeLD: LiveData<CheckVerifiedCodeEntity> = _checkCodeLD


    fun sendVerifyCode(body: SendCodePostBody) {
        requestDataThrowNullDataError("",_sendCodeLD,{ verifyCodeApi.sendVerifiedCode(body) })
    }


    fun checkCode(body: CheckCodePostBody) {
        requestDataThrowNullDataError("",_checkCodeLD,{ verifyCodeApi.checkVerifiedCode(body) })
    }

}
