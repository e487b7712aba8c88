/*
 * Builds the home screen as four sections (notice, app services, banner, hot news) and publishes
 * them through pageLD. Each section comes from its own Observable. Observable.zip waits for one
 * item from each and wraps all four, in that fixed order, in a successful HttpResponse.
 * requestHomeData goes through requestDataWithCache, whose block gets a RequestSignal: it reads
 * notice and news from the cache on the cache signal and from the network otherwise.
 * refreshHomeData always asks the network. Both methods save fresh notice and news data under the
 * same tags, so the cache path can later read it back.
 */
package com.selbedex.wenzhou.publicmanager.main.viewmodel

import androidx.lifecycle.LiveData
import com.selbedex.android.core.common.enums.RequestSignal
import com.selbedex.android.core.data.HttpResponse
import com.selbedex.android.core.jetpack.vm.livedata.UnPeekLiveData
import com.selbedex.android.core.net.RetrofitManager
import com.selbedex.wenzhou.publicmanager.common.api.CommApi
import com.selbedex.wenzhou.publicmanager.common.factory.NewsInfoFactory
import com.selbedex.wenzhou.publicmanager.common.factory.NoticeFactory
import com.selbedex.wenzhou.publicmanager.common.factory.PlatformFactory
import com.selbedex.wenzhou.publicmanager.common.manager.AppServiceFactory
import com.selbedex.wenzhou.publicmanager.common.model.AppServiceInfo
import com.selbedex.wenzhou.publicmanager.common.model.BannerInfo
import com.selbedex.wenzhou.publicmanager.common.model.NewsInfo
import com.selbedex.wenzhou.publicmanager.common.model.NoticeInfo
import com.selbedex.wenzhou.publicmanager.common.model.PlatformInfo
import com.selbedex.wenzhou.publicmanager.common.viewmodel.CommViewModel
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function4

class HomeViewModel : CommViewModel() {

    /**
     * Cache key for the newest single notice. Both methods write it, and only the cache branch of
     * requestHomeData reads it.
     */
    private val noticeTag = "homeNoticeTag"
    private val hotNewsTag = "hotNewsTag"
    private val commApi = RetrofitManager.getInstance().createServerApi(CommApi::class.java)
    /**
     * Passed to requestDataCache so the cached value is read back as one NoticeInfo, matching the
     * single element saved under noticeTag.
     */
    private val noticeInfoTypeToken = object : TypeToken<NoticeInfo>() {}
    /**
     * The anonymous subclass keeps the List<NewsInfo> element type at runtime, which Gson needs to
     * rebuild the cached news list.
     */
    private val hotNewsTypeToken = object : TypeToken<List<NewsInfo>>() {}

    /**
     * Written only by the request helpers below; callers observe it through the read-only pageLD.
     */
    private val _pageLD = UnPeekLiveData<List<PlatformInfo<*>>>()
    val pageLD: LiveData<List<PlatformInfo<*>>> = _pageLD

    /**
     * 请求页面数据，当首次拉取是时，如果有缓存，先从缓存中获取，后台会进行数据刷新
     */
    fun requestHomeData() {
        requestDataWithCache(
            "/gateway/application/appHomeList",
            _pageLD
        ) {
            // it is the signal handed in by requestDataWithCache. On the cache signal, a missing
            // cached notice becomes the placeholder notice.
            val noticeOb = if (RequestSignal.cache == it) {
                requestDataCache(
                    noticeTag,
                    noticeInfoTypeToken
                ).map { res ->
                    res.data ?: NoticeFactory.generateNoneNotice()
                }
            } else {
                // Only the first notice of the returned list is kept and cached. A failed or empty
                // response gives the placeholder and leaves the cache unchanged.
                commApi.getNewestNoticeList().map { res ->
                    if (!res.isSuccess || res.data.isNullOrEmpty()) {
                        NoticeFactory.generateNoneNotice()
                    } else {
                        this.saveOrUpdateCache(noticeTag, res.data!![0])
                        res.data!![0]
                    }
                }
            }.onErrorReturn {
                NoticeFactory.generateNoneNotice()
            }.map {
                PlatformFactory.obtain<NoticeInfo>("notice").apply {
                    data = it
                }
            }

            // The app section is built locally from AppServiceFactory and makes no request.
            val appServiceOb = Observable.just("app")
                .flatMap { type ->
                    val allAppService = AppServiceFactory.getAllAppService()
                    PlatformFactory.obtain<AppServiceInfo>(type).apply {
                        this.dataList = allAppService
                    }.let {
                        Observable.just(it)
                    }
                }

            // The banner section always carries an empty list here.
            val bannerOb = Observable.just("banner")
                .flatMap {
                    PlatformFactory.obtain<BannerInfo>(it).apply {
                        this.dataList = listOf()
                    }.let { Observable.just(it) }
                }

            val hotNewsOb = if (RequestSignal.cache == it) {
                requestDataCache(
                    hotNewsTag,
                    hotNewsTypeToken
                ).map { res ->
                    res.data ?: listOf()
                }
            } else {
                // As with the notice, only a successful, non-empty list is cached. Otherwise the
                // section gets an empty list.
                commApi.getNewestNewsList().map { res ->
                    if (!res.isSuccess || res.data.isNullOrEmpty()) {
                        listOf<NewsInfo>()
                    } else {
                        this.saveOrUpdateCache(hotNewsTag, res.data!!)
                        res.data!!
                    }
                }
            }.onErrorReturn {
                NewsInfoFactory.generateHotNews()
            }.map {
                PlatformFactory.obtain<NewsInfo>("hot_news").apply {
                    this.dataList = it
                }
            }
            // zip combines the four sources, so the result order is always notice, app, banner,
            // hot news, whichever source finishes first. This list is what lands in _pageLD.
            Observable.zip(
                noticeOb, appServiceOb, bannerOb, hotNewsOb,
                Function4<PlatformInfo<NoticeInfo>, PlatformInfo<AppServiceInfo>, PlatformInfo<BannerInfo>, PlatformInfo<NewsInfo>, HttpResponse<List<PlatformInfo<*>>>> { noticePlatformInfo, appServicePlatform, bannderPlatform, hotNewsPlatform ->
                    HttpResponse.success(arrayListOf(noticePlatformInfo, appServicePlatform, bannderPlatform, hotNewsPlatform))
                })
        }
    }

    /**
     * 刷新数据
     */
    fun refreshHomeData() {
        // This call uses requestDataThrowNullDataError instead of the cache helper, so the block
        // gets no signal and never reads the cache.
        requestDataThrowNullDataError(
            "/gateway/application/appHomeList",
            _pageLD
        ) {
            val noticeOb =
                commApi.getNewestNoticeList().flatMap { res ->
                    val noticeInfo = if (!res.isSuccess || res.data.isNullOrEmpty()) {
                        NoticeFactory.generateNoneNotice()
                    } else {
                        this.saveOrUpdateCache(noticeTag, res.data!![0])
                        res.data!![0]
                    }
                    val platformInfo =
                        PlatformFactory.obtain<NoticeInfo>("notice")
                            .apply {
                                this.data = noticeInfo
                            }
                    Observable.just(platformInfo)
                }.onErrorReturn {
                    PlatformFactory.obtain<NoticeInfo>("notice").apply {
                        this.data = NoticeFactory.generateNoneNotice()
                    }
                }

            val appServiceOb =
                Observable.just("app")
                    .flatMap { type ->
                        val allAppService = AppServiceFactory.getAllAppService()
                        PlatformFactory.obtain<AppServiceInfo>(type).apply {
                            this.dataList = allAppService
                        }.let {
                            Observable.just(it)
                        }
                    }

            val bannerOb =
                Observable.just("banner")
                    .flatMap {
                        PlatformFactory.obtain<BannerInfo>(it).apply {
                            this.dataList = listOf()
                        }.let { Observable.just(it) }
                    }

            val hotNewsOb = commApi.getNewestNewsList().flatMap { res ->
                    val platformInfo = PlatformFactory.obtain<NewsInfo>("hot_news")
                    // A failed or empty response gives an empty section and leaves the cached news
                    // untouched.
                    if (!res.isSuccess || null == res.data || res.data.isNullOrEmpty()) {
                        platformInfo.dataList = listOf()
                    } else {
                        this.saveOrUpdateCache(hotNewsTag, res.data!!)
                        platformInfo.dataList = res.data
                    }
                    Observable.just(platformInfo)
                }.onErrorReturn{
                    PlatformFactory.obtain<NewsInfo>("hot_news").apply {
                        this.dataList = NewsInfoFactory.generateHotNews()
                    }
                }

            // Same fixed order as in requestHomeData, so observers of pageLD see one layout from
            // either method.
            Observable.zip(
                noticeOb, appServiceOb, bannerOb, hotNewsOb,
                Function4<PlatformInfo<NoticeInfo>, PlatformInfo<AppServiceInfo>, PlatformInfo<BannerInfo>, PlatformInfo<NewsInfo>, HttpResponse<List<PlatformInfo<*>>>> { noticePlatformInfo, appServicePlatform, bannderPlatform, hotNewsPlatform ->
                    HttpResponse.success(arrayListOf(noticePlatformInfo, appServicePlatform, bannderPlatform, hotNewsPlatform))
                })
        }
    }
}
