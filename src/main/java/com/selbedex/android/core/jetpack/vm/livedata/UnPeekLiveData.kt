package com.selbedex.android.core.jetpack.vm.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

/**
 * A MutableLiveData that does not replay: an observer gets only the values set after it started
 * observing, not the one already held.
 */
open class UnPeekLiveData<T> : MutableLiveData<T>() {

    /**
     * Counts setValue calls. postValue ends in setValue on the main thread, so posted values count
     * too.
     */
    private val version = AtomicInteger(0)

    override fun setValue(value: T) {
        version.incrementAndGet()
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The current version is the start, so the held value is skipped, including when it is
        // dispatched on registering.
        super.observe(owner, FreshObserver(observer, version.get()))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(FreshObserver(observer, version.get()))
    }

    /**
     * Passes on only values newer than the one held when it was made; it equals the observer it
     * wraps, so removeObserver works with the caller's observer.
     */
    private inner class FreshObserver(val observer: Observer<in T>, private val startVersion: Int) : Observer<T> {
        override fun onChanged(value: T) {
            // Example: a wrapper made at version 3 passes values once the version reaches 4.
            if (version.get() > startVersion) {
                observer.onChanged(value)
            }
        }

        /**
         * Equal to the wrapped observer, so removeObserver called with the caller's observer finds
         * this wrapper.
         */
        override fun equals(other: Any?): Boolean =
            other === this || other === observer || (other is UnPeekLiveData<*>.FreshObserver && other.observer === observer)

        /**
         * Same hash as the wrapped observer, to stay consistent with equals.
         */
        override fun hashCode(): Int = observer.hashCode()
    }
}
