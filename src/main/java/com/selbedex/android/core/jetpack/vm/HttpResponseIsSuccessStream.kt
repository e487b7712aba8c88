/*
 * Flattens a stream of HTTP responses into success flags through HttpResponseIsSuccessMapper, one
 * flag per response and in the same order as the responses.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.data.HttpResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

/**
 *@Description httpResponse判断执行是否成功
 */
internal object HttpResponseIsSuccessStream : (Observable<HttpResponse<*>>) ->
ObservableSource<Boolean> {
    override fun invoke(httpResponseObservable: Observable<HttpResponse<*>>):
            ObservableSource<Boolean> {
        return httpResponseObservable.flatMap(HttpResponseIsSuccessMapper)
    }

}
