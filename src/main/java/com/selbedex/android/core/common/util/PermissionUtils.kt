package com.selbedex.android.core.common.util

import android.Manifest
import android.content.Context

/**
 * Readable names of permissions, for the dialogs that ask the user to grant them.
 */
object PermissionUtils {

    /**
     * Both storage permissions share one name, as do both location ones, so transformText lists
     * each once.
     */
    private val names = mapOf(
        Manifest.permission.CAMERA to "相机",
        Manifest.permission.READ_EXTERNAL_STORAGE to "存储",
        Manifest.permission.WRITE_EXTERNAL_STORAGE to "存储",
        Manifest.permission.ACCESS_FINE_LOCATION to "定位",
        Manifest.permission.ACCESS_COARSE_LOCATION to "定位",
        Manifest.permission.CALL_PHONE to "电话",
        Manifest.permission.RECORD_AUDIO to "麦克风"
    )

    /**
     * One name per kind of permission, in the order asked; an unknown permission keeps its own
     * name.
     */
    @JvmStatic
    fun transformText(context: Context, permissions: List<String>): List<String> =
        permissions.map { names[it] ?: it }.distinct().toCollection(ArrayList())
}
