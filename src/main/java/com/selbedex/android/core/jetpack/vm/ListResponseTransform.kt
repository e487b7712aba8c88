/*
 * Flattens HTTP responses into lists through ListResponseMapper; the first failed response ends
 * the stream with RequestException, so later responses are not mapped.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.data.HttpResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

internal object ListResponseTransform : (Observable<HttpResponse<*>>)
-> ObservableSource<List<*>> {
    override fun invoke(httpResponseObservable: Observable<HttpResponse<*>>):
            ObservableSource<List<*>> {
        return httpResponseObservable.flatMap(ListResponseMapper)
    }
}
