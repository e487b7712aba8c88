package com.selbedex.android.core.common.exception

/**
 * 获取秘钥失败
 */
class GetKeyException :
	BaseRuntimeException("获取秘钥失败") {
}
