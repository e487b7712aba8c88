package com.selbedex.android.core.common.compat

import android.content.Intent
import android.os.Build
import android.os.Parcelable

/**
 * Reads a Parcelable extra from a nullable Intent; a null receiver yields null on every API level,
 * so callers need no separate null check.
 */
fun <T> Intent?.getParcelableExtraCompat(key: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this?.getParcelableExtra(key, clazz)
    } else {
        // Pre-33 overload is untyped; the result is cast to the requested type
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        this?.getParcelableExtra<Parcelable>(key) as T?
    }
}
