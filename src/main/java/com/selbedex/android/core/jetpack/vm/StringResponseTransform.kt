/*
 * Flattens string responses through StringResponseMapper, keeping successes and ending the stream
 * with RequestException at the first failed response.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.data.HttpResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

internal object StringResponseTransform
    : (Observable<HttpResponse<String>>) -> ObservableSource<HttpResponse<String>> {
    override fun invoke(httpResponseObservable: Observable<HttpResponse<String>>):
            ObservableSource<HttpResponse<String>> {
        return httpResponseObservable.flatMap(StringResponseMapper)
    }
}
