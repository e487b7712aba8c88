/*
 * Base request interceptor preloaded with the token decoration, then the appKey decoration,
 * registered in that order.
 */
package com.selbedex.wenzhou.publicmanager.common.network

import com.selbedex.android.core.net.interceptor.BaseRequestInterceptor

/**
 * 请求拦截器
 */
class RequestInterceptor : BaseRequestInterceptor() {

    init {
        //添加token
        addRequestDecoration(RequestTokenDecoration())
        //添加appKey
        addRequestDecoration(RequestAppKeyDecoration("YOUR_APP_KEY"))
    }
}
