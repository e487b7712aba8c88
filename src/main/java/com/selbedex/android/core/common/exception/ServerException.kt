/*
 * An omitted message gets a Chinese default; an explicit null passes to super.
 */
package com.selbedex.android.core.common.exception

class ServerException: BaseRuntimeException {

	constructor(errorMsg:String? = "服务开小差了"):super(errorMsg) {

	}

}
