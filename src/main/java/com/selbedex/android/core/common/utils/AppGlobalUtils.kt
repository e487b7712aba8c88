package com.selbedex.android.core.common.utils

import android.annotation.SuppressLint
import android.app.Application

/**
 * The running Application, taken from the framework's current activity thread, so no init is
 * needed.
 */
object AppGlobalUtils {

    /**
     * A null from the call makes the cast throw rather than return null.
     */
    @SuppressLint("PrivateApi")
    @JvmStatic
    fun getApplication(): Application =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
}
