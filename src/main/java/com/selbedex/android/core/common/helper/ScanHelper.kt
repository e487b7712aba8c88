/*
 * jumpForScanQrCode returns ScanResult.NoCameraPermission on every call, whatever activity and
 * launcher it gets, without launching any intent.
 */
package com.selbedex.android.core.common.helper

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.selbedex.android.core.web.data.ScanResult

object ScanHelper {
	fun jumpForScanQrCode(fragmentActivity: FragmentActivity, activityResultLauncher: ActivityResultLauncher<Intent>): ScanResult {
		// TODO 扫码
		return ScanResult.NoCameraPermission
	}
}
