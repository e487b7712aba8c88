/*
 * Builds the outgoing request by handing one builder, copied from the chain's request, to each
 * registered decoration in list order until one returns true; the list keeps insertion order until
 * sort puts the highest order first.
 */
package com.selbedex.android.core.net.interceptor

import java.util.Collections
import java.util.LinkedList

import okhttp3.Interceptor
import okhttp3.Request

abstract class BaseRequestInterceptor : IRequestInterceptor {
    private val requestDecorationList = LinkedList<IRequestDecoration>()

    override fun requestInterceptor(chain: Interceptor.Chain): Request {
        val baseRequest = chain.request()
        val url = baseRequest.url.toString()
        val newRequestBuilder = baseRequest.newBuilder()
        for (requestDecoration in requestDecorationList) {
            // Every decoration sees the original url and request, not earlier edits, which exist
            // only in the shared builder.
            if (requestDecoration.decorateRequest(url, baseRequest, newRequestBuilder)) {
                break
            }
        }
        return newRequestBuilder.build()
    }

    fun addRequestDecoration(requestDecoration: IRequestDecoration) {
        requestDecorationList.add(requestDecoration)
    }

    /**
     * 排序
     */
    fun sort() {
        Collections.sort(requestDecorationList, Collections.reverseOrder())
    }
}
