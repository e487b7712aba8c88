package com.selbedex.android.core.jetpack.vm.livedata

/**
 * The non-replaying LiveData under the name the error holder is made with.
 */
typealias ProtectedUnPeekLiveData<T> = UnPeekLiveData<T>
