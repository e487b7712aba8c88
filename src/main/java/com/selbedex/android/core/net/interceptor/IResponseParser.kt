/*
 * Turns a response into a T; BaseInterceptor wraps any failure in IOException.
 */
package com.selbedex.android.core.net.interceptor

import java.io.IOException

import okhttp3.Request
import okhttp3.Response

interface IResponseParser<T> {
	@Throws(IOException::class)
	fun parser(response: Response, request: Request): T
}
