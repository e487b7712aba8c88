/*
 * Supplies a response that ends the chain early, or null to proceed.
 */
package com.selbedex.android.core.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response

interface ICacheInterceptor {
    fun cacheInterceptor(chain: Interceptor.Chain): Response?
}
