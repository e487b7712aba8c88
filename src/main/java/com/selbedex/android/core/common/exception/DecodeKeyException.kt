package com.selbedex.android.core.common.exception

/**
 * 解密秘钥失败
 */
class DecodeKeyException :
	BaseRuntimeException("解密秘钥失败") {
}
