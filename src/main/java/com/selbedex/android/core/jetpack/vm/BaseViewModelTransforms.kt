/*
 * A transformer here turns a Boolean upstream into a stream of the request's result type, and the
 * matching subscriber takes that result for a MutableLiveData. In requestDataWithCache, the
 * Boolean is Observable.just(true) for the cache read and the connectivity check for the network
 * read. Every transformer goes through the private transformer function, which hands the upstream
 * to a mapper and casts the source it returns to R. Generics are erased, so that cast and the ones
 * below check nothing at runtime, and a wrong element type fails only where a consumer uses it.
 */
package com.selbedex.android.core.jetpack.vm

import androidx.lifecycle.MutableLiveData
import com.selbedex.android.core.data.HttpResponse
import com.selbedex.android.core.data.WrapperResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Consumer

/*
 * The transformers and subscribers BaseViewModel's requests are built from: each wraps the mapper
 * or consumer of this package that does the work. The mappers typed on Any are cast to the
 * request's type.
 */

@Suppress("UNCHECKED_CAST")
private fun <R> transformer(mapper: (Observable<Boolean>) -> ObservableSource<out Any?>): ObservableTransformer<Boolean, R> =
    ObservableTransformer { upstream -> mapper(upstream) as ObservableSource<R> }

/**
 * Returns the caller's own block object under a wider type, so a mapper written for
 * Observable<Any> can take it.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> anyBlock(block: () -> Observable<T>): () -> Observable<Any> = block as () -> Observable<Any>

/**
 * The output is the non-null WrapperResponse box, and requestDataSubscriber takes that same type
 * for its LiveData.
 */
internal fun <T> requestDataTransform(block: () -> Observable<HttpResponse<T>>): ObservableTransformer<Boolean, WrapperResponse<T>> =
    transformer(RequestDataUpstreamMapper(block))

internal fun <T> requestDataSubscriber(liveData: MutableLiveData<WrapperResponse<T>>): Consumer<WrapperResponse<T>> =
    RequestDataLiveDataConsumer(liveData)

/**
 * T is bounded by Any, and block's own element type is the output, with no HttpResponse or wrapper
 * around it.
 */
internal fun <T : Any> requestDataNoWrapperTransform(block: () -> Observable<T>): ObservableTransformer<Boolean, T> =
    transformer(RequestDataNoWrapperUpstreamMapper(anyBlock(block)))

internal fun <T : Any> requestDataNoWrapperSubscriber(liveData: MutableLiveData<T>): Consumer<T> =
    RequestDataNoWrapperPoster(liveData)

/**
 * The mapper is typed on HttpResponse<Any>, so casting block lets that one mapper serve every T,
 * and its output pairs with requestHttpResponseSubscriber.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> requestHttpResponseTransform(block: () -> Observable<HttpResponse<T>>): ObservableTransformer<Boolean, HttpResponse<T>> =
    transformer(RequestHttpResponseUpstreamMapper(block as () -> Observable<HttpResponse<Any>>))

internal fun <T> requestHttpResponseSubscriber(liveData: MutableLiveData<HttpResponse<T>>): Consumer<HttpResponse<T>> =
    HttpResponseLiveDataConsumer(liveData)

internal fun requestSuccessStringTransform(block: () -> Observable<HttpResponse<String>>): ObservableTransformer<Boolean, HttpResponse<String>> =
    transformer(StringRequestTransform(block))

/**
 * The consumer receives the whole HttpResponse<String> from the transformer above, while its
 * LiveData holds a plain String.
 */
internal fun requestSuccessStringSubscriber(liveData: MutableLiveData<String>): Consumer<HttpResponse<String>> =
    StringConsumer(liveData)

/**
 * This reduces an HttpResponse of any payload type to one Boolean, for
 * requestHttpResponseIsSuccessSubscriber.
 */
internal fun <T> requestHttpResponseIsSuccessTransform(block: () -> Observable<HttpResponse<T>>): ObservableTransformer<Boolean, Boolean> =
    transformer(IsSuccessOuterTransform(block))

internal fun requestHttpResponseIsSuccessSubscriber(liveData: MutableLiveData<Boolean>): Consumer<Boolean> =
    IsSuccessConsumer(liveData)

/**
 * Unlike the transformer above, block's payload here must itself be Boolean.
 */
internal fun requestDataIsSuccessTransform(block: () -> Observable<HttpResponse<Boolean>>): ObservableTransformer<Boolean, Boolean> =
    transformer(RequestDataIsSuccessUpstreamMapper(block))

internal fun requestDataIsSuccessSubscriber(liveData: MutableLiveData<Boolean>): Consumer<Boolean> =
    RequestDataIsSuccessLiveDataConsumer(liveData)

/**
 * The output is bare T, and requestDataWithCache composes this on both its cache and network legs.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> requestDataThrowNullDataErrorTransform(block: () -> Observable<HttpResponse<T>>): ObservableTransformer<Boolean, T> =
    transformer(RequestDataThrowNullUpstreamMapper(block as () -> Observable<HttpResponse<Any>>))

/**
 * In requestDataWithCache only the network leg gets this handler, while the cache leg just logs.
 * Both legs then complete instead of failing, so a cache error never stops the network read.
 */
internal fun requestDataThrowNullDataErrorHandler(tag: String, viewModel: BaseViewModel): Consumer<Throwable> =
    RequestDataThrowNullErrorLogger(tag, viewModel)

/**
 * In requestDataWithCache this gets the cache result first and then the network one, because
 * concat subscribes to the network leg only after the cache leg ends.
 */
internal fun <T> requestDataThrowNullDataErrorSubscriber(liveData: MutableLiveData<T>): Consumer<T> =
    RequestDataThrowNullPoster(liveData)

/**
 * It has the same signature as requestDataTransform but a different mapper.
 */
internal fun <T> requestDataReturnTransform(block: () -> Observable<HttpResponse<T>>): ObservableTransformer<Boolean, WrapperResponse<T>> =
    transformer(SecondRequestDataUpstreamMapper(block))

@Suppress("UNCHECKED_CAST")
internal fun <T> requestDataWithHttpResponseTransform(block: () -> Observable<HttpResponse<T>>): ObservableTransformer<Boolean, HttpResponse<T>> =
    transformer(RequestDataWithHttpResponseUpstreamMapper(block as () -> Observable<HttpResponse<Any>>))

internal fun requestDataStringTransform(block: () -> Observable<HttpResponse<String>>): ObservableTransformer<Boolean, String> =
    transformer(RequestDataStringUpstreamMapper(block))

internal fun requestDataStringSubscriber(liveData: MutableLiveData<String>): Consumer<String> =
    RequestDataStringPoster(liveData)

/**
 * This is the only transformer that is also given the view model and a tag.
 */
internal fun <T> requestListDataTransform(
    block: () -> Observable<HttpResponse<List<T>>>,
    viewModel: BaseViewModel,
    tag: String
): ObservableTransformer<Boolean, List<T>> = transformer(ListRequestTransform(block, viewModel, tag))

internal fun <T> requestListDataSubscriber(liveData: MutableLiveData<List<T>>): Consumer<List<T>> =
    ListConsumer(liveData)

internal fun <T> justRequestTransform(block: () -> Observable<HttpResponse<T>>): ObservableTransformer<Boolean, T> =
    transformer(JustRequestUpstreamMapper(block))
