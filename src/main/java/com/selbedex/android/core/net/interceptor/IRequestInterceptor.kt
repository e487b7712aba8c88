/*
 * Produces the request that BaseInterceptor sends for the given chain.
 */
package com.selbedex.android.core.net.interceptor

import okhttp3.Interceptor
import okhttp3.Request

interface IRequestInterceptor {
    fun requestInterceptor(chain: Interceptor.Chain): Request
}
