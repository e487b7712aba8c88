package com.selbedex.wenzhou.publicmanager.common.network

import java.io.EOFException

/**
 * Token刷新接口
 */
interface ITokenRefresh {

    /**
     * 刷新公众服务token
     */
    fun refreshPublicToken(): RefreshResult

    /**
     * 刷新相关令牌
     */
    @Throws(EOFException::class)
    fun refreshAccessToken(refreshToken: String): RefreshResult

}
