/*
 * Used through compose to flatMap each HttpResponse<Any> through
 * RequestDataThrowNullResponseMapper, turning a response stream into a data stream that errors on
 * failure or null data.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.data.HttpResponse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

internal object RequestDataThrowNullResponsesMapper : (Observable<HttpResponse<Any>>) -> ObservableSource<Any> {
    override fun invoke(httpResponseObservable: Observable<HttpResponse<Any>>): ObservableSource<Any>
            = httpResponseObservable.flatMap(RequestDataThrowNullResponseMapper)
}
