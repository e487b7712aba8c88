package com.selbedex.android.core.common.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * True when the active network is connected and available; false without a context.
 */
@Suppress("DEPRECATION")
fun isConnectedAndAvailable(context: Context?): Boolean {
    // A null context and a missing connectivity service both give false.
    val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    // No active network also gives false.
    val info = manager.activeNetworkInfo ?: return false
    return info.isConnected && info.isAvailable
}
