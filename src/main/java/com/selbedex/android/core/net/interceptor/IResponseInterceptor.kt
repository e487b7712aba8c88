/*
 * Final stage in BaseInterceptor: receives the sent request, raw response and parsed value, and
 * returns the response passed up the chain.
 */
package com.selbedex.android.core.net.interceptor

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

interface IResponseInterceptor<T> {
	@Throws(IOException::class, CloneNotSupportedException::class)
	fun responseInterceptor(chain: Interceptor.Chain, oldRequest: Request, oldResponse: Response, t: T): Response
}
