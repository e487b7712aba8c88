package com.selbedex.android.core.common.exception

/**
 * 内容已被删除
 */
class ContentBeDeletedException :
	BaseRuntimeException("内容已被删除") {
}
