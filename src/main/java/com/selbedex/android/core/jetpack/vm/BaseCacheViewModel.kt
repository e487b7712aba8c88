package com.selbedex.android.core.jetpack.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.selbedex.android.core.common.enums.RequestSignal
import com.selbedex.android.core.common.factory.HttpCacheFactory
import com.selbedex.android.core.common.util.LoggerUtils
import com.selbedex.android.core.common.util.ThreadTransformHelper
import com.selbedex.android.core.data.HttpResponse
import com.selbedex.android.core.data.WrapperResponse
import com.selbedex.android.core.db.DatabaseManager
import com.selbedex.android.core.net.CommonNetSDK
import com.selbedex.android.core.net.GsonServer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * A view model whose answers can be kept in the HttpCache table, under a tag, and read back.
 */
open class BaseCacheViewModel : BaseViewModel() {

    /**
     * Stores data as JSON under tag, replacing what was there.
     */
    fun <T> saveOrUpdateCache(tag: String, data: T) {
        // Runs on the calling thread, so callers keep it off the main thread.
        DatabaseManager.getCacheDB().httpCacheDao().save(HttpCacheFactory.obtainHttpCache(tag, data))
    }

    /**
     * Emits the data stored under tag, read as typeToken's type; null data when there is none.
     */
    fun <T> requestDataCache(tag: String, typeToken: TypeToken<T>): Observable<WrapperResponse<T>> =
        Observable.fromCallable {
            // No row, or a row without content, gives a wrapper with null data instead of an
            // error. This matters because RxJava cannot emit a null item.
            val content = DatabaseManager.getCacheDB().httpCacheDao().queryByTarget(tag)?.content
            WrapperResponse.obtain(content?.let { GsonServer.fromJson<T>(it, typeToken.type) })
        }

    /**
     * Posts what block gives for [RequestSignal.cache], whatever the network, then what it gives
     * for [RequestSignal.internet], as [requestDataThrowNullDataError] does.
     */
    fun <T : Any> requestDataWithCache(
        tag: String = "",
        liveData: MutableLiveData<T>,
        block: (RequestSignal) -> Observable<HttpResponse<T>>
    ) {
        // Errors in the cache leg are only logged and end that leg, so the network leg still runs.
        val fromCache = Observable.just(true)
            .compose(requestDataThrowNullDataErrorTransform<T> { block(RequestSignal.cache) })
            .doOnError { LoggerUtils.printException(it, tag) }
            .onErrorComplete()
        // defer reads connectivity at subscription, after the cache leg has completed, not when
        // this method is called.
        val fromNetwork = Observable.defer { Observable.just(CommonNetSDK.isConnectedAndAvailable()) }
            .compose(requestDataThrowNullDataErrorTransform<T> { block(RequestSignal.internet) })
            .doOnError(requestDataThrowNullDataErrorHandler(tag, this))
            .onErrorComplete()
        // concat subscribes to the network leg only after the cache leg completes, so the cached
        // value is posted first.
        compositeDisposable.add(Observable.concat(fromCache, fromNetwork)
            .subscribeOn(Schedulers.io())
            .subscribe(requestDataThrowNullDataErrorSubscriber(liveData)))
    }

    /**
     * Posts what block reads from the cache. T names the cached item type; liveData takes
     * whatever block emits.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> readCache(tag: String, liveData: MutableLiveData<*>, block: () -> Observable<*>) {
        // subscribeOn puts block's call, through defer, on an io thread.
        compositeDisposable.add(Observable.defer(block)
            .doOnError {
                LoggerUtils.printException(it, tag)
                // throwableLiveData is set on the main thread, because setValue must run there.
                ThreadTransformHelper.postRunOnMainUIByNext {
                    throwableLiveData.value = TagThrowable(tag, it)
                }
            }.onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribe { (liveData as MutableLiveData<Any?>).postValue(it) })
    }
}
