/*
 * OkHttp interceptor that, when enabled at construction, logs the request URL and parameters, then
 * passes the request on unchanged. Form bodies are rebuilt as name=value pairs, and other bodies
 * are copied into an Okio buffer and read as UTF-8.
 */
package com.selbedex.wenzhou.publicmanager.common.network

import com.selbedex.android.core.common.util.LoggerUtils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

class PrintRequestParamInterceptor(private val printLog: Boolean = false) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (printLog) {
            //打印请求参数
            printRequestParam(request)
        }
        return chain.proceed(request)
    }

    /**
     * 拦截器内打印请求
     */
    private fun printRequestParam(oldRequest: Request) {
        // Requests without a body, such as GET, log nothing, not even the URL.
        if (null == oldRequest.body) return

        val stringBuilder = StringBuilder()
        val body = oldRequest.body
        if (body is FormBody) {
            // Each pair ends with &, so two fields log as a=1&b=2&.
            for (i in 0 until body.size) {
                stringBuilder
                    .append(body.name(i))
                    .append("=")
                    .append(body.value(i)).append("&")
            }
        } else {
            // Non-form bodies are serialized into a separate buffer and decoded as UTF-8 text.
            val buffer = Buffer()
            body?.writeTo(buffer)
            stringBuilder.append(buffer.readUtf8())
        }

        LoggerUtils.e(
            """
            requestUrl   => ${oldRequest.url}
            requestParam => $stringBuilder
        """.trimIndent()
        )
    }
}
