/*
 * Shows a square loading dialog whose sides are a quarter of the screen width. Whether it can be
 * cancelled is passed in through the arguments Bundle, read back in restoreOrInitParam and written
 * out again in saveParam, so the setting survives a state restore.
 */
package com.selbedex.android.core.ui.dailog.impl

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

import com.selbedex.android.core.common.util.DisplayUtils
import com.selbedex.android.core.databinding.CoreDialogLoadingBinding
import com.selbedex.android.core.ui.dailog.framework.YoViewBindingDialogFragment

class LoadingDialogFragment : YoViewBindingDialogFragment<CoreDialogLoadingBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(cancelable: Boolean = false) = LoadingDialogFragment()
            .apply { arguments = Bundle().apply { putBoolean("cancelable", cancelable) } }
    }

    override fun restoreOrInitParam(bundle: Bundle?, restore: Boolean) {
        super.restoreOrInitParam(bundle, restore)
        // A null bundle or a missing key makes the dialog cancelable, although newInstance
        // defaults to false.
        isCancelable = bundle?.getBoolean("cancelable", true) ?: true
    }

    override fun saveParam(bundle: Bundle) {
        super.saveParam(bundle)
        bundle.putBoolean("cancelable", isCancelable)
    }

    override fun initializeWindow() {
        dialog?.window?.let { window ->
            window.attributes.let {
                // For example, a screen 1080 pixels wide gives a 270 by 270 dialog.
                val dimension = DisplayUtils.getScreenWidth(mContext) / 4
                it.height = dimension
                it.width = dimension
                window.attributes = it
            }
        }

    }
}
