/*
 * One Retrofit endpoint: a parameterless POST to the deregister path, emitting a Boolean
 * HttpResponse once subscribed.
 */
package com.selbedex.wenzhou.publicmanager.common.api

import com.selbedex.android.core.data.HttpResponse

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.POST

/**
 * @description 系统设置相关的网络请求
 * 注销用户
 */
interface SettingApi {

    @POST("/gateway/auth/user/deregister")
    fun unregister(): Observable<HttpResponse<Boolean>>

}
