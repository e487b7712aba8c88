/*
 * Retrofit endpoints for the latest news and notices, the unread-message check, refreshing the
 * public token and paged news. Each returns a cold RxJava Observable of HttpResponse, so no
 * request is sent until it is subscribed to.
 */
package com.selbedex.wenzhou.publicmanager.common.api

import com.selbedex.android.core.data.HttpResponse
import com.selbedex.android.core.data.LimitPage
import com.selbedex.wenzhou.publicmanager.common.model.NewsInfo
import com.selbedex.wenzhou.publicmanager.common.model.NoticeInfo
import com.selbedex.wenzhou.publicmanager.common.model.TokenInfo

import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The default arguments (news size 3, notice size 1, page size 10 with current 1) apply only to
 * Kotlin callers; Java callers must pass every value. checkUnreadMsg sends msgTypeId in the query
 * string of a POST, not in a body. refreshPublicToken posts to the same token path as
 * AuthApi.authToken but sends no Authorization header.
 */
interface CommApi {

    /**
     * 获取首页新闻中最新的[size]个新闻
     * @param size Int
     * @return Observable<HttpResponse<List<NewsInfo>>>
     */
    @GET("/gateway/core/news/indexList")
    fun getNewestNewsList(
        @Query("size")
        size: Int = 3,
    ):
            Observable<HttpResponse<List<NewsInfo>>>

    /**
     * 查询未读消息详情
     * @param msgTypeId String
     * @return Observable<HttpResponse<Boolean>>
     */
    @POST("/gateway/message/message/checkNotRead")
    fun checkUnreadMsg(
        @Query("msgTypeId") msgTypeId: String,
    ):
            Observable<HttpResponse<Boolean>>

    /**
     * 获取最新通知列表
     * @param size Int
     * @return Observable<HttpResponse<List<NoticeInfo>>>
     */
    @GET("/gateway/core/notice/list")
    fun getNewestNoticeList(
        @Query("size") size: Int = 1,
    ): Observable<HttpResponse<List<NoticeInfo>>>


    /**
     * 刷新公共token
     * @param fieldMap HashMap<String, String>
     * @return Observable<HttpResponse<TokenInfo>>
     */
    @FormUrlEncoded
    @POST("/gateway/auth/oauth/token")
    fun refreshPublicToken(
        @FieldMap fieldMap: HashMap<String, String>,
    ):
            Observable<HttpResponse<TokenInfo>>

    //******************************** 新闻模块 *********************************/

    /**
     * @param current Int
     * @param size Int
     * @return Observable<HttpResponse<LimitPage<NewsInfo>>>
     */
    @GET("/gateway/core/news/pages")
    fun pageNews(
        @Query("size") size: Int = 10,
        @Query("current") current: Int = 1,
    ): Observable<HttpResponse<LimitPage<NewsInfo>>>

}
