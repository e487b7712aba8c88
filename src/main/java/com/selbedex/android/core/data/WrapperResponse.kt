package com.selbedex.android.core.data

/**
 * A non-null box for data that may be null, so a successful answer without data can still pass
 * through a stream.
 */
class WrapperResponse<T>(val data: T?) {

    /**
     * obtain gives Java callers a static factory; it adds nothing to the constructor.
     */
    companion object {
        @JvmStatic
        fun <T> obtain(data: T?): WrapperResponse<T> = WrapperResponse(data)
    }
}
