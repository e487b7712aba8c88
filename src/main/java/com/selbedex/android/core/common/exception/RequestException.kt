/*
 * Stores errorCode and errorMsg in its own mutable fields; super() receives neither.
 */
package com.selbedex.android.core.common.exception

class RequestException : BaseRuntimeException {
	var errorCode:String
	var errorMsg:String

	constructor(errorCode: String, errorMsg: String) : super() {
		this.errorCode = errorCode
		this.errorMsg = errorMsg
	}
}
