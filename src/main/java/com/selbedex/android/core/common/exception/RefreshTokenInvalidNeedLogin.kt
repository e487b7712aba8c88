package com.selbedex.android.core.common.exception

/**
 * 刷新token失效引起的重新登录
 */
class RefreshTokenInvalidNeedLogin : BaseRuntimeException("刷新token失效需要登录")
