/*
 * Shows a small square loading dialog whose cancelability travels through the fragment arguments
 * and saved state under the "cancelable" key. newInstance writes the flag, restoreOrInitParam
 * reads it back, saveParam stores the current value, and initializeWindow sizes the window from
 * the screen width.
 */
package com.selbedex.android.core.ui.dailog

import android.os.Bundle
import com.selbedex.android.core.common.util.DisplayUtils
import com.selbedex.android.core.databinding.CoreYoDialogLoadingBinding
import com.selbedex.android.core.ui.dailog.framework.YoViewBindingDialogFragment

class YoLoadingDF : YoViewBindingDialogFragment<CoreYoDialogLoadingBinding>() {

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

    override fun onInitView() {}

    override fun initializeWindow() {
        dialog?.window?.let { window ->
            val params = window.attributes
            // Square window, a quarter of the screen width on each side
            params.height = DisplayUtils.getScreenWidth(mContext) / 4
            // Example: on a 1080 px wide screen, both sides become 270 px.
            params.width = params.height
            window.attributes = params
        }
    }

    companion object {
        fun newInstance(cancelable: Boolean = false): YoLoadingDF {
            val fragment = YoLoadingDF()
            val bundle = Bundle().apply {
                putBoolean("cancelable", cancelable)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
