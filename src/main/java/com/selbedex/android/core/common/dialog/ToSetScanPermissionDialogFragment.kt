/*
 * Dialog whose left action reports true and right action false to ToSetScanPermissionAble,
 * preferring the parent fragment and falling back to mContext; both actions return true.
 */
package com.selbedex.android.core.common.dialog

import android.content.Context
import androidx.fragment.app.Fragment

class ToSetScanPermissionDialogFragment : AbstractToSettingPermissionDialogFragment() {
	companion object {
		fun newInstance(context: Context, permissions: List<String>): ToSetScanPermissionDialogFragment {
			val dialogFragment = ToSetScanPermissionDialogFragment()
			dialogFragment.initArguments(context, permissions)
			return dialogFragment
		}
	}

	override fun handleLeftAction(): Boolean {
		// A parent fragment without the interface makes the as? cast null, so mContext is not
		// tried and nobody is notified.
		if (parentFragment != null) {
			(parentFragment as? ToSetScanPermissionAble)?.toSetScanPermission(true)
		} else {
			(mContext as? ToSetScanPermissionAble)?.toSetScanPermission(true)
		}
		return true
	}

	override fun handleRightAction(): Boolean {
		if (parentFragment != null) {
			(parentFragment as? ToSetScanPermissionAble)?.toSetScanPermission(false)
		} else {
			(mContext as? ToSetScanPermissionAble)?.toSetScanPermission(false)
		}
		return true
	}
}
