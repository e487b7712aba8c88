/*
 * Acts as a no-argument factory: each invoke call builds a new ProtectedUnPeekLiveData for
 * TagThrowable values.
 */
package com.selbedex.android.core.jetpack.vm

import com.selbedex.android.core.jetpack.vm.livedata.ProtectedUnPeekLiveData

internal object ThrowableLiveDataInitializer : Function0<ProtectedUnPeekLiveData<TagThrowable>> {
    override fun invoke(): ProtectedUnPeekLiveData<TagThrowable> = ProtectedUnPeekLiveData()
}
