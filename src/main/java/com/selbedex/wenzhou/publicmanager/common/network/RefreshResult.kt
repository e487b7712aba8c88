/*
 * Carries the outcome of a token refresh, made of a success flag plus the server's error code and
 * message. Factories build it from a parsed HttpResponse, and only failures keep the raw OkHttp
 * Response.
 */
package com.selbedex.wenzhou.publicmanager.common.network

import com.selbedex.android.core.data.HttpResponse
import com.selbedex.wenzhou.publicmanager.common.model.TokenInfo
import okhttp3.Response

/**
 * 刷新结果
 */
class RefreshResult(val success: Boolean,
                    val errorCode: String,
                    val errorMsg: String,
                    val rawResponse: Response? = null) {
    companion object {
        /**
         * token刷新成功
         *
         * @param response 响应体
         */
        @JvmStatic
        fun success(response: HttpResponse<TokenInfo>): RefreshResult {
            // Success drops the raw response, leaving rawResponse null.
            return RefreshResult(true, response.errorCode, response.errorMsg)
        }

        /**
         * token刷新失败
         *
         * @param httpResponse 解析后的响应体
         * @param rawResponse  原始响应体
         */
        @JvmStatic
        fun failure(httpResponse: HttpResponse<TokenInfo>, rawResponse: Response): RefreshResult {
            // The raw response is kept alongside the parsed code and message.
            return RefreshResult(false, httpResponse.errorCode, httpResponse.errorMsg, rawResponse)
        }
    }
}
