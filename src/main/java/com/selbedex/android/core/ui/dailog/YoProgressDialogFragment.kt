/*
 * Shows a progress bar with a text hint. Its width comes from DisplayUtils, and cancelability is
 * kept under the "cancelable" key in arguments and saved state. Callers create it through
 * newInstance, show it, and push values through updateProgress.
 */
package com.selbedex.android.core.ui.dailog

import android.os.Bundle
import com.selbedex.android.core.common.util.DisplayUtils
import com.selbedex.android.core.databinding.CoreYoDialogProgressBinding
import com.selbedex.android.core.ui.dailog.framework.YoViewBindingDialogFragment

class YoProgressDialogFragment : YoViewBindingDialogFragment<CoreYoDialogProgressBinding>() {

    override fun restoreOrInitParam(bundle: Bundle?, restore: Boolean) {
        super.restoreOrInitParam(bundle, restore)
        isCancelable = bundle?.getBoolean("cancelable", true) ?: true
    }

    override fun saveParam(bundle: Bundle) {
        super.saveParam(bundle)
        bundle.putBoolean("cancelable", isCancelable)
    }

    override fun onInitView() {}

    /**
     * Writes straight into mBinding, so it works only once the view binding exists. The same value
     * drives both the bar and the hint; for example, 42 shows 42 followed by " %".
     */
    fun updateProgress(progress: Int) {
        mBinding.progress.progress = progress
        mBinding.hint.text = "下载进度: $progress %"
    }

    override fun initializeWindow() {
        dialog?.window?.let { window ->
            val params = window.attributes
            params.width = DisplayUtils.getRealWidth(mContext, 15f)
            window.attributes = params
        }
    }

    companion object {
        fun newInstance(cancelAble: Boolean = true): YoProgressDialogFragment {
            val fragment = YoProgressDialogFragment()
            val bundle = Bundle().apply {
                putBoolean("cancelable", cancelAble)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
