/*
 * Result of a scan request, each case with a numeric code: 0 for success, 1 for no camera
 * permission.
 */
package com.selbedex.android.core.web.data

sealed class ScanResult(val code: Int) {
    object NoCameraPermission : ScanResult(1)
    object Success : ScanResult(0)
}
