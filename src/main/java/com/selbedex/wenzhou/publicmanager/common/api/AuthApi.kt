package com.selbedex.wenzhou.publicmanager.common.api

import com.selbedex.android.core.data.HttpResponse
import com.selbedex.wenzhou.publicmanager.common.model.TokenInfo
import com.selbedex.wenzhou.publicmanager.common.model.UserInfo

import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * @description 主数据服务接口定义
 */
interface AuthApi {

    /**
     * 用户注册,需要传bodyJson
     *         {
     *             "avatar": "string",
     *             "email": "string",
     *             "idCardNumber": "string",
     *             "idCardType": "string",  （IDCARD）
     *             "loginName": "string",
     *             "password": "string",
     *             "phoneNumber": "string",
     *             "realName": "string",
     *             "salt": "string",
     *             "source": "string",  (1 微信 ， 2 支付宝)
     *             "sourceName": "string",
     *             "verifyCode": "string",
     *             "wechatId": "string"
     *         }
     */
    @POST("/gateway/auth/user/register")
    fun register(@Body postBody: Any): Observable<HttpResponse<String>>

    /**
     * 获取用户相关信息
     */
    @GET("/gateway/auth/user/getUserInfo")
    fun getUserInfo(@Header("Authorization") authorization: String):Observable<HttpResponse<UserInfo>>

    /**
     * 获取授权token
     */
    @FormUrlEncoded
    @POST("/gateway/auth/oauth/token")
    fun authToken(
        @FieldMap fieldMap: HashMap<String, String>,
        @Header("Authorization") authorization: String = "",
    ): Observable<HttpResponse<TokenInfo>>

}
