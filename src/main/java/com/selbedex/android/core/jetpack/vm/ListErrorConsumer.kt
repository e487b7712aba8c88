/*
 * Reports a stream error to the view model by wrapping it together with tag in TagThrowable.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.common.util.ThreadTransformHelper
import io.reactivex.rxjava3.functions.Consumer

internal class ListErrorConsumer(
        private val viewModel: BaseViewModel,
        private val tag: String
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // LiveData.value may only be set on the main thread, so the assignment is handed to this
        // helper instead.
        ThreadTransformHelper.postRunOnMainUIByNext {
            viewModel.throwableLiveData.value = TagThrowable(tag, it)
        }

    }
}
