/*
 * Callback contract for reporting an error, plus an optional follow-up action, both keyed by tag.
 */
package com.selbedex.android.core.net.framework

interface IExceptionHandler {

    fun handleException(e: Throwable, tag: String = "")

    fun finallyAction(tag: String = "") {}
}
