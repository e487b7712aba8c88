/*
 * BaseRuntimeException whose message falls back to a fixed Chinese text when omitted.
 */
package com.selbedex.android.core.common.exception

class ParamDeletionException:BaseRuntimeException {

	constructor(errorMsg:String = "参数缺失"):super(errorMsg) {

	}

}
