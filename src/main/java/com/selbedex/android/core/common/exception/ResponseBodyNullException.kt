/*
 * Extends RuntimeException directly, not BaseRuntimeException, with a fixed English message.
 */
package com.selbedex.android.core.common.exception

class ResponseBodyNullException :
	RuntimeException("ResponseBody of Current http request is null ") {
}
