/*
 * Runs one OkHttp call through pluggable stages: an optional cache lookup that can answer without
 * the network, a request builder, the real call, a parser that turns the response into a T, and a
 * response interceptor whose returned Response is what the chain receives.
 */
package com.selbedex.android.core.net.interceptor

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * @description 基础拦截器
 *
 * 基础拦截器的作用就是在整个拦截器链中充当前置拦截器中转各个拦截器所获取的信息
 * 无需做任何其他的相关业务，仅仅促进各个拦截器的业务顺利进行
 */
open class BaseInterceptor<T>(private val requestInterceptor: IRequestInterceptor,
                              private val responseParser: IResponseParser<T>,
                              private val responseInterceptor: IResponseInterceptor<T>,
                              private val cacheInterceptor: ICacheInterceptor? = null) : Interceptor {
    @Throws(IOException::class, CloneNotSupportedException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // A non-null cached response ends the call here, skipping request building, the network
        // and parsing.
        cacheInterceptor?.cacheInterceptor(chain)?.let { return it }
        val request = this.requestInterceptor.requestInterceptor(chain)
        val response = chain.proceed(request)
        var t: T? = null
        try {
            // A parse failure fails the call as an IOException, so the response interceptor only
            // ever gets a parsed value.
            t = responseParser.parser(response, request)
        } catch (e: Exception) {
            e.printStackTrace()
            throw IOException(e)
        }
        @Suppress("UNCHECKED_CAST")
        return responseInterceptor.responseInterceptor(chain, request, response, t as T)
    }
}
