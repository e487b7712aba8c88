package com.selbedex.android.core.common.compat

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/**
 * Reads a Parcelable from a nullable Bundle; a null receiver yields null on every API level.
 */
fun <T> Bundle?.getParcelableExtraCompat(key: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this?.getParcelable(key, clazz)
    } else {
        // Pre-33 overload is untyped; the result is cast to the requested type
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        this?.getParcelable<Parcelable>(key) as T?
    }
}
