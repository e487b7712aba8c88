package com.selbedex.android.core.common.exception

/**
 * 非法的系统认证
 */
class SecurityException :
	BaseRuntimeException("非法的系统认证,请检查运行环境安全性！！！") {
}
