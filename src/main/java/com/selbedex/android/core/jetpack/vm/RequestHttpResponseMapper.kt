/*
 * Identity step that wraps each HttpResponse in a one-item Observable, so flatMap through it emits
 * the same responses in order with no status check.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.data.HttpResponse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal object RequestHttpResponseMapper : Function<HttpResponse<Any>, ObservableSource<out HttpResponse<Any>>> {
    override fun apply(httpResponse: HttpResponse<Any>): ObservableSource<out HttpResponse<Any>>
            = Observable.just(httpResponse)
}
