/*
 * Gives view models one repeated pattern for network requests over RxJava. Each request method
 * wraps the connectivity check in an Observable and shapes it with a matching transform and
 * subscriber, which are not defined in this class. It runs the subscription on the IO scheduler
 * and keeps it in a shared CompositeDisposable that is disposed when the model is cleared. On an
 * error, the tagged throwable is posted to throwableLiveData on the main thread and the stream
 * completes quietly. initExceptionHandler must be called with a lifecycle owner before those
 * errors reach an IExceptionHandler.
 */
package com.selbedex.android.core.jetpack.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selbedex.android.core.common.util.LoggerUtils
import com.selbedex.android.core.common.util.ThreadTransformHelper
import com.selbedex.android.core.data.HttpResponse
import com.selbedex.android.core.data.WrapperResponse
import com.selbedex.android.core.net.CommonNetSDK
import com.selbedex.android.core.net.NetworkExceptionHandler
import com.selbedex.android.core.net.framework.IExceptionHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

open class BaseViewModel : ViewModel() {

    /**
     * Every subscription started here is added to this container, so all of them are disposed
     * together when the model is cleared.
     */
    protected val compositeDisposable = CompositeDisposable()

    /**
     * Disposing first stops pending requests before cleanup continues, so no callback writes to
     * LiveData after the model is gone.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
    /**
     * One handler instance serves every error this model reports, whatever its tag.
     */
    protected val networkExceptionHandler = NetworkExceptionHandler()
    /**
     * Created on first access; it holds only the latest error, so an observer that becomes active
     * later still receives the most recent one.
     */
    val throwableLiveData by lazy { MutableLiveData<TagThrowable>() }
    /**
     * Each call adds another observer, so with two calls every error is handled twice. Observers
     * stop receiving errors when the given owner's lifecycle ends.
     */
    open fun initExceptionHandler(
        lifecycleOwner: LifecycleOwner,
        iExceptionHandler: IExceptionHandler
    ) {
        throwableLiveData.observe(lifecycleOwner, {
            LoggerUtils.e("收到异常${it.tag} ${it.throwable.message}")
            networkExceptionHandler.handleException(iExceptionHandler, it.throwable, it.tag)
        })
    }


    /**
     * The connectivity result is computed right now on the caller's thread, because Kotlin
     * evaluates the argument of Observable.just before the chain exists. Only the later steps run
     * under subscribeOn. The transform receives that Boolean and decides whether and how to call
     * block.
     */
    open fun <T : Any> requestData(
        tag: String = "",
        liveData: MutableLiveData<WrapperResponse<T>>,
        block: () -> Observable<HttpResponse<T>>
    ) {
        compositeDisposable.add(Observable.just(CommonNetSDK.isConnectedAndAvailable())
            .compose(requestDataTransform<T>(block))
            .doOnError {
                it.printStackTrace()
                // LiveData.setValue must run on the main thread, while this callback may fire on
                // an IO thread, hence the post.
                ThreadTransformHelper.postRunOnMainUIByNext {
                    throwableLiveData.value = TagThrowable(tag, it)
                }
            }.onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribe(requestDataSubscriber(liveData)))
    }

    /**
     * Same flow as requestData, but the block's result goes to the subscriber without an
     * HttpResponse wrapper.
     */
    open fun <T : Any> requestDataNoWrapper(
        tag: String = "",
        liveData: MutableLiveData<T>,
        block: () -> Observable<T>
    ) {
        compositeDisposable.add(Observable.just(CommonNetSDK.isConnectedAndAvailable())
            .compose(requestDataNoWrapperTransform<T>(block))
            .doOnError {
                it.printStackTrace()
                ThreadTransformHelper.postRunOnMainUIByNext {
                    throwableLiveData.value = TagThrowable(tag, it)
                }
            }.onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribe(requestDataNoWrapperSubscriber(liveData)))
    }

    /**
     * Same flow, but the LiveData receives the whole HttpResponse rather than a WrapperResponse.
     */
    open fun <T : Any> requestHttpResponse(
        tag: String = "",
        liveData: MutableLiveData<HttpResponse<T>>,
        block: () -> Observable<HttpResponse<T>>
    ) {
        compositeDisposable.add(Observable.just(CommonNetSDK.isConnectedAndAvailable())
            .compose(requestHttpResponseTransform<T>(block))
            .doOnError {
                it.printStackTrace()
                ThreadTransformHelper.postRunOnMainUIByNext {
                    throwableLiveData.value = TagThrowable(tag, it)
                }
            }.onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribe(requestHttpResponseSubscriber(liveData)))
    }

    /**
     * T never appears in the parameters, so callers must state it explicitly even though the block
     * returns HttpResponse<String>.
     */
    open fun <T : Any> requestSuccessString(
        tag: String = "",
        liveData: MutableLiveData<String>,
        block: () -> Observable<HttpResponse<String>>
    ) {
        compositeDisposable.add(Observable.just(CommonNetSDK.isConnectedAndAvailable())
            .compose(requestSuccessStringTransform(block))
            .doOnError {
                it.printStackTrace()
                ThreadTransformHelper.postRunOnMainUIByNext {
                    throwableLiveData.value = TagThrowable(tag, it)
                }
            }.onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribe(requestSuccessStringSubscriber(liveData)))
    }

    /**
     * Feeds only a Boolean to the LiveData. How success is decided is left to the matching
     * transform and subscriber.
     */
    open fun <T : Any> requestHttpResponseIsSuccess(
        tag: String = "",
        liveData: MutableLiveData<Boolean>,
        block: () -> Observable<HttpResponse<T>>
    ) {
        compositeDisposable.add(Observable.just(CommonNetSDK.isConnectedAndAvailable())
            .compose(requestHttpResponseIsSuccessTransform<T>(block))
            .doOnError {
                it.printStackTrace()
                ThreadTransformHelper.postRunOnMainUIByNext {
                    throwableLiveData.value = TagThrowable(tag, it)
                }
            }.onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribe(requestHttpResponseIsSuccessSubscriber(liveData)))
    }

    /**
     * Not generic: the response body itself is a Boolean.
     */
    open fun requestDataIsSuccess(
        tag: String = "",
        liveData: MutableLiveData<Boolean>,
        block: () -> Observable<HttpResponse<Boolean>>
    ) {
        compositeDisposable.add(Observable.just(CommonNetSDK.isConnectedAndAvailable())
            .compose(requestDataIsSuccessTransform(block))
            .doOnError {
                it.printStackTrace()
                ThreadTransformHelper.postRunOnMainUIByNext {
                    throwableLiveData.value = TagThrowable(tag, it)
                }
            }.onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribe(requestDataIsSuccessSubscriber(liveData)))
    }


    /**
     * 网络请求成功有数据 数据部分是null 抛异常
     */
    open fun <T : Any> requestDataThrowNullDataError(
        tag: String = "",
        liveData: MutableLiveData<T>,
        block: () -> Observable<HttpResponse<T>>
    ) {
        // The error step comes from a helper that receives the tag and this model, instead of the
        // inline post to throwableLiveData used elsewhere.
        compositeDisposable.add(Observable.just(CommonNetSDK.isConnectedAndAvailable())
            .compose(requestDataThrowNullDataErrorTransform<T>(block))
            .doOnError(requestDataThrowNullDataErrorHandler(tag, this))
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribe(requestDataThrowNullDataErrorSubscriber(liveData)))
    }

    /**
     * Returns the chain without subscribing or adding it to compositeDisposable. The caller must
     * subscribe and dispose it, or it will outlive onCleared. Errors are reported without printing
     * a stack trace.
     */
    open fun <T : Any> requestData(
        tag: String = "",
        block: () -> Observable<HttpResponse<T>>
    ): Observable<WrapperResponse<T>> {
        return Observable.just(CommonNetSDK.isConnectedAndAvailable())
            .compose(requestDataReturnTransform<T>(block))
            .doOnError {
                // After onErrorComplete the caller sees only completion, never the error, so
                // throwableLiveData is the sole error channel.
                ThreadTransformHelper.postRunOnMainUIByNext {
                    throwableLiveData.value = TagThrowable(tag, it)
                }
            }.onErrorComplete()
            .subscribeOn(Schedulers.io())
    }


    /**
     * Same as the returning requestData, but it emits the raw HttpResponse.
     */
    open fun <T : Any> requestDataWithHttpResponse(
        tag: String = "",
        block: () -> Observable<HttpResponse<T>>
    ): Observable<HttpResponse<T>> {
        return Observable.just(CommonNetSDK.isConnectedAndAvailable())
            .compose(requestDataWithHttpResponseTransform<T>(block))
            .doOnError {
                ThreadTransformHelper.postRunOnMainUIByNext {
                    throwableLiveData.value = TagThrowable(tag, it)
                }
            }.onErrorComplete()
            .subscribeOn(Schedulers.io())

    }


    /**
     * Like requestSuccessString, but with no generic parameter.
     */
    open fun requestDataString(
        tag: String = "",
        liveData: MutableLiveData<String>,
        block: () -> Observable<HttpResponse<String>>
    ) {
        compositeDisposable.add(Observable.just(CommonNetSDK.isConnectedAndAvailable())
            .compose(requestDataStringTransform(block))
            .doOnError {
                it.printStackTrace()
                ThreadTransformHelper.postRunOnMainUIByNext {
                    throwableLiveData.value = TagThrowable(tag, it)
                }
            }.onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribe(requestDataStringSubscriber(liveData)))
    }


    open fun <T : Any> requestListData(
        tag: String = "",
        liveData: MutableLiveData<List<T>>,
        block: () -> Observable<HttpResponse<List<T>>>
    ) {
        // No doOnError, onErrorComplete or subscribeOn here. The transform receives this model and
        // the tag, so the scheduler and error routing for lists depend entirely on
        // requestListDataTransform.
        compositeDisposable.add(Observable.just(CommonNetSDK.isConnectedAndAvailable())
            .compose(requestListDataTransform(block, this, tag))
            .subscribe(requestListDataSubscriber(liveData)))
    }


    /**
     * Empty hook for justRequest; subclasses override it to receive each emitted value along with
     * its tag.
     */
    open fun <T : Any> handleJustRequestData(tag: String, data: T) {
    }

    /**
     * Empty hook. Unlike the other methods, errors from justRequest come here on the thread where
     * they occur, not posted to the main thread, and they skip throwableLiveData.
     */
    open fun handleJustRequestException(tag: String, throwable: Throwable) {
    }

    /**
     * Not open, so subclasses adjust its behaviour only through the two hooks above.
     */
    fun <T : Any> justRequest(
        tag: String,
        block: () -> Observable<HttpResponse<T>>
    ) {
        compositeDisposable.add(Observable.just(CommonNetSDK.isConnectedAndAvailable())
            .compose(justRequestTransform<T>(block))
            .doOnError {
                handleJustRequestException(tag, it)
            }.onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribe {
                handleJustRequestData(tag, it)
            })
    }

}
