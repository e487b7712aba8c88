/*
 * One request-editing step, ordered by order (0 by default); decorateRequest returns true to stop
 * later steps.
 */
package com.selbedex.android.core.net.interceptor

import okhttp3.Request

interface IRequestDecoration : Comparable<IRequestDecoration> {
    val order: Int
        get() = 0

    fun decorateRequest(url: String, oldRequest: Request, build: Request.Builder): Boolean

    override fun compareTo(other: IRequestDecoration): Int {
        return order.compareTo(other.order)
    }
}
