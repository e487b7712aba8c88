package com.selbedex.wenzhou.publicmanager.common.api

import com.selbedex.android.core.data.HttpResponse
import com.selbedex.wenzhou.publicmanager.common.model.VerifyCodeEntity
import com.bellarex.lovewzpublic.entity.response.CheckVerifiedCodeEntity

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * @description 验证码相关接口
 */
interface VerifiedCodeApi {

    //发送验证码（通过用户手机号）
    @POST("/gateway/auth/verifycode/send")
    fun sendVerifiedCode(@Body postBody: Any): Observable<HttpResponse<VerifyCodeEntity>>

    //校验验证码
    @POST("/gateway/auth/verifycode/check")
    fun checkVerifiedCode(@Body body: Any): Observable<HttpResponse<CheckVerifiedCodeEntity>>

    //发送验证码（通过用户ID）
    @POST("/gateway/auth/verifycode/sendByUserId")
    fun sendVerifiedCodeByUserId(@Body postBody: Any): Observable<HttpResponse<Any>>

    //校验验证码
    @POST("/gateway/auth/verifycode/checkByUserId")
    fun checkVerifiedCodeByUserId(@Body body: Any): Observable<HttpResponse<CheckVerifiedCodeEntity>>


}
