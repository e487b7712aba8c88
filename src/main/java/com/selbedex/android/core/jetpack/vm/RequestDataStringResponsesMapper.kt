/*
 * Used through compose to flatMap each HttpResponse<String> through
 * RequestDataStringResponseMapper, so each response yields one string: its data, or an empty
 * string when it failed or its data is null.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.data.HttpResponse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

internal object RequestDataStringResponsesMapper : (Observable<HttpResponse<String>>) -> ObservableSource<String> {
    override fun invoke(httpResponseObservable: Observable<HttpResponse<String>>): ObservableSource<String>
            = httpResponseObservable.flatMap(RequestDataStringResponseMapper)
}
