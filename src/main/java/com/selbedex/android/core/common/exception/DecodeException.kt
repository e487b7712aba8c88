package com.selbedex.android.core.common.exception

/**
 * 解密失败
 */
class DecodeException :
	BaseRuntimeException("解密失败") {
}
