/*
 * Maps a connectivity flag stream to string request responses; unlike ListRequestTransform, it
 * adds no error handler or scheduler, so both exceptions reach the subscriber's onError.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.data.HttpResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

internal class StringRequestTransform (
        //请求初始化返回的
        private val block: () -> Observable<HttpResponse<String>>
) : (Observable<Boolean>) -> ObservableSource<HttpResponse<String>> {
    override fun invoke(upstream: Observable<Boolean>): ObservableSource<HttpResponse<String>> {

        return upstream.flatMap(StringIsSuccessFlatMapper(block))
    }
}
