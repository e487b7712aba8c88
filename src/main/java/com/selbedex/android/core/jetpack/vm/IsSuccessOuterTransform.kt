/*
 * Wraps the request factory so that a Boolean connectivity stream becomes a stream of request
 * success flags; each upstream item calls block again through IsSuccessFlatMapper.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.data.HttpResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

/**
 *@Description 请求前置判断/发起请求/结果转换
 */
internal class IsSuccessOuterTransform<T>(
        //请求初始化返回的
        private val block: () -> Observable<HttpResponse<T>>
) : (Observable<Boolean>) -> ObservableSource<Boolean> {
    override fun invoke(upstream: Observable<Boolean>): ObservableSource<Boolean> {
        //下一步
        return  upstream.flatMap(IsSuccessFlatMapper(block))
    }
}
