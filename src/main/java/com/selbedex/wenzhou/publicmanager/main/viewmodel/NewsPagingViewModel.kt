/*
 * Loads paged news items from the server into a LiveData and keeps the first page as an offline
 * cache. refresh and loadMore both go through pageMsg, which hands a request to
 * requestPageDataWrapperBO. That method checks connectivity, unwraps the rows, advances the shared
 * page counter only on loadMore, and posts either the rows or a tagged error. loadMsgListCache
 * reads back what a first-page request stored under the same key.
 */
package com.selbedex.wenzhou.publicmanager.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selbedex.android.core.common.exception.NotConnectNetException
import com.selbedex.android.core.common.exception.RequestException
import com.selbedex.android.core.common.util.LoggerUtils
import com.selbedex.android.core.common.util.ThreadTransformHelper
import com.selbedex.android.core.data.HttpResponse
import com.selbedex.android.core.data.LimitPage
import com.selbedex.android.core.jetpack.vm.PagingCacheViewModel
import com.selbedex.android.core.jetpack.vm.TagThrowable
import com.selbedex.android.core.jetpack.vm.livedata.UnPeekLiveData
import com.selbedex.android.core.net.CommonNetSDK
import com.selbedex.android.core.net.RetrofitManager
import com.selbedex.wenzhou.publicmanager.common.api.CommApi
import com.selbedex.wenzhou.publicmanager.common.manager.HttpCacheUtils
import com.selbedex.wenzhou.publicmanager.common.model.DataWrapperBO
import com.selbedex.wenzhou.publicmanager.common.model.NewsInfo
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

class NewsPagingViewModel : PagingCacheViewModel() {

    private val commApi: CommApi = RetrofitManager.getInstance().createServerApi(CommApi::class.java)

    /**
     * Receives both cached rows (wrapped with DataWrapperBO.cache) and fresh pages (wrapped with
     * DataWrapperBO.newData); the cache read and the request use the same tag string.
     */
    private val _pageMsgLiveData = UnPeekLiveData<DataWrapperBO<List<NewsInfo>>>()
    val pageMsgLiveData: LiveData<DataWrapperBO<List<NewsInfo>>> = _pageMsgLiveData

    fun loadMsgListCache() {
        readCache<NewsInfo>("/gateway/message/message/appMessageInfoPage", _pageMsgLiveData) {
            val type = object : TypeToken<LimitPage<NewsInfo>>() {}.type
            // A missing cache entry or one with null rows yields an empty list, so observers still
            // get a value.
            val msgCenterCache = HttpCacheUtils.queryCache<LimitPage<NewsInfo>>("pageNews", type)?.rows
                ?: emptyList()
            Observable.just(DataWrapperBO.cache(msgCenterCache))
        }
    }

    override fun refresh() {
        pageMsg(1, defaultPageSize)
    }

    override fun loadMore() {
        // The next page number is computed from currentPage now, but currentPage only advances
        // after a successful response, so a failed loadMore retries the same number.
        pageMsg(currentPage + 1, defaultPageSize, true)
    }

    private fun pageMsg(pageNo: Int, pageSize: Int, updatePage: Boolean = false) {
        requestPageDataWrapperBO(updatePage, "/gateway/message/message/appMessageInfoPage", _pageMsgLiveData) {
            commApi.pageNews(pageSize, pageNo).map {
                val rows = it.data
                // Only page 1 at the default size is stored, so the cache holds what refresh
                // shows; loadMore or a custom page size never overwrites it.
                if (it.isSuccess && rows != null && pageNo == 1 && pageSize == defaultPageSize) {
                    HttpCacheUtils.saveOrUpdateCache("pageNews", rows)
                }
                it
            }
        }
    }

    fun <T> requestPageDataWrapperBO(
        updateParam: Boolean = false,
        tag: String = "",
        liveData: MutableLiveData<DataWrapperBO<List<T>>>,
        block: () -> Observable<HttpResponse<LimitPage<T>>>
    ) {
        // Connectivity is checked once, when this method is called, not later when the chain
        // subscribes on the IO thread.
        val disposable = Observable.just(CommonNetSDK.isConnectedAndAvailable())
            .compose(ObservableTransformer<Boolean, List<T>> { upstream ->
                upstream.flatMap { isConnected ->
                    if (!isConnected) {
                        // Thrown inside flatMap, so being offline reaches doOnError like a failed
                        // request and no call is made.
                        throw NotConnectNetException()
                    }
                    block().compose(ObservableTransformer<HttpResponse<LimitPage<T>>, List<T>> { httpResponseObservable ->
                        httpResponseObservable.flatMap { httpResponse ->
                            if (httpResponse.isSuccess) {
                                if (updateParam) {
                                    addCurrentPage()
                                }
                                // Null data, null rows and empty rows all give an empty list; a
                                // page with three rows passes those three rows through.
                                if (httpResponse.data == null) {
                                    Observable.just(emptyList<T>())
                                } else if (httpResponse.data!!.rows != null && httpResponse.data!!.rows.isNotEmpty()) {
                                    Observable.just(httpResponse.data!!.rows!!)
                                } else {
                                    Observable.just(emptyList<T>())
                                }
                            } else {
                                throw RequestException(httpResponse.errorCode, httpResponse.errorMsg)
                            }
                        }
                    })
                }
                    .doOnError {
                        // Errors are logged under the caller's tag and sent through
                        // throwableLiveData; onErrorComplete then ends the stream, so liveData
                        // gets no new value and keeps its previous content.
                        LoggerUtils.printException(it, tag)
                        // the error is published on the main thread
                        ThreadTransformHelper.postRunOnMainUIByNext {
                            throwableLiveData.value = TagThrowable(tag, it)
                        }
                    }
                    .onErrorComplete()
                    .subscribeOn(Schedulers.io())
            })
            .subscribe { result ->
                liveData.postValue(DataWrapperBO.newData(result))
            }
        // Added to the shared compositeDisposable, so whatever clears that container also stops
        // this request.
        compositeDisposable.add(disposable)
    }
}
