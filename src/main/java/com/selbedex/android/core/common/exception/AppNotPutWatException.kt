package com.selbedex.android.core.common.exception

/**
 * app未上架
 */
class AppNotPutWatException :
	BaseRuntimeException("应用未上架") {
}
