/*
 * Adds an appKey header only to requests whose encoded path exactly matches an entry in a fixed
 * set. Returns false only when a listed request already has a non-blank appKey, and true
 * otherwise, including for unlisted paths, which are left unchanged.
 */
package com.selbedex.wenzhou.publicmanager.common.network

import com.selbedex.android.core.common.util.LoggerUtils
import com.selbedex.android.core.net.interceptor.IRequestDecoration
import com.selbedex.android.core.net.util.StringUtils
import okhttp3.Request

/**
 * 增加AppKey
 * 注册接口是特殊的
 */
class RequestAppKeyDecoration(private val appKey: String) : IRequestDecoration {

    /**
     * Entries are compared with the encoded path as whole strings, so a trailing slash prevents a
     * match.
     */
    private val urlSet: Set<String> = HashSet<String>().apply {
        add("/gateway/auth/user/otherTypeRegisterr")//注册接口
    }

    override fun decorateRequest(url: String, oldRequest: Request, build: Request.Builder): Boolean {
        //获取当前的请求路径
        val requestUrl = oldRequest.url.encodedPath
        LoggerUtils.e("requestUrl => $requestUrl")
        // The request's path is matched; only listed paths get the appKey header.
        return if (urlSet.contains(requestUrl)) {
            if (StringUtils.isNotBlank(oldRequest.header("appKey"))) {
                false
            } else {
                build.addHeader("appKey", appKey)
                true
            }
        } else {
            true
        }
    }
}
