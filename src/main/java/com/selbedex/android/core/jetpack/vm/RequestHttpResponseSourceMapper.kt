/*
 * Used through compose to flatMap each HttpResponse through RequestHttpResponseMapper, and since
 * that step re-emits its input, the output stream carries the same responses as the input.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.data.HttpResponse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

internal object RequestHttpResponseSourceMapper : (Observable<HttpResponse<Any>>) -> ObservableSource<HttpResponse<Any>> {
    override fun invoke(httpResponseObservable: Observable<HttpResponse<Any>>): ObservableSource<HttpResponse<Any>>
            = httpResponseObservable.flatMap(RequestHttpResponseMapper)
}
