/*
 * Builds the full list request pipeline: after a true connectivity flag it runs the request,
 * reports any error to the view model under tag, and then swallows it.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.data.HttpResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 *@Description 请求前置判断/发起请求/结果转换
 */
internal class ListRequestTransform<T>(
        //请求初始化返回的
        private val block: () -> Observable<HttpResponse<List<T>>>,
        private val viewModel: BaseViewModel,
        private val tag: String
) : (Observable<Boolean>) -> ObservableSource<out List<T>> {

    override fun invoke(upstream: Observable<Boolean>): ObservableSource<out List<T>> {
        //下一步
        return upstream.flatMap(ListIsSuccessFlatMapper(block))
        .doOnError(ListErrorConsumer(viewModel, tag))//最外层的生成的错误
        .onErrorComplete()//把所有的错误消费
        // TODO: 操作符疑点
                .subscribeOn(Schedulers.io())
    }
}
