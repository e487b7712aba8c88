/*
 * Error consumer for the throw-null request path that routes failures to
 * BaseViewModel.throwableLiveData wrapped in TagThrowable, so observers can tell by the tag which
 * request failed after it has been written to the log.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.common.util.LoggerUtils
import com.selbedex.android.core.common.util.ThreadTransformHelper

import io.reactivex.rxjava3.functions.Consumer

// Logs the error and publishes it, tagged, on the main thread.
internal class RequestDataThrowNullErrorLogger(private val tag: String, private val viewModel: BaseViewModel) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LoggerUtils.printException(it, tag)
        ThreadTransformHelper.postRunOnMainUIByNext {
            viewModel.throwableLiveData.value = TagThrowable(tag, it)
        }
    }
}
