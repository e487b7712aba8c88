package com.selbedex.android.core.common.exception

/**
 * 请求内容为空
 */
class HttpDataBeNullException : BaseRuntimeException("请求内容为空")
