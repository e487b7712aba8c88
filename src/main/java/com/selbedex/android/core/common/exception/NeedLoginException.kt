/*
 * BaseRuntimeException subtype with no default message; every caller must pass one.
 */
package com.selbedex.android.core.common.exception

class NeedLoginException: BaseRuntimeException {

	constructor(errorMsg:String):super(errorMsg) {

	}

}
