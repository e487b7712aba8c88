/*
 * Puts the current token from TokenService into the Authorization header of any request that lacks
 * one.
 */
package com.selbedex.wenzhou.publicmanager.common.network

import com.selbedex.android.core.net.interceptor.IRequestDecoration
import com.selbedex.android.core.net.util.StringUtils
import com.selbedex.wenzhou.publicmanager.common.manager.TokenService
import okhttp3.Request

/**
 * 增加Token
 */
class RequestTokenDecoration : IRequestDecoration {
    override fun decorateRequest(url: String, oldRequest: Request, build: Request.Builder): Boolean {
        // Both capitalizations are checked, and it returns true after adding the header and false
        // when either one already exists.
        return if (StringUtils.isAllEmpty(oldRequest.header("Authorization"), oldRequest.header("authorization"))) {
            build.removeHeader("Authorization")
            build.addHeader("Authorization", TokenService.getRequestToken())
            true
        } else {
            false
        }
    }
}
