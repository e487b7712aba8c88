/*
 * Shows a one-button alert whose texts and options come from a YoDialogFragmentBuildInfo parcel
 * under the key "buildInfo". newInstance puts it in the arguments, restoreOrInitParam reads it
 * from the bundle it is handed, and saveParam writes it back. onInitView and initializeWindow then
 * use it to fill the three text views and size the window. With no buildInfo, the texts are empty,
 * the dialog stays cancelable and the default margin applies.
 */
package com.selbedex.android.core.ui.dailog

import android.os.Bundle
import com.selbedex.android.core.common.compat.getParcelableExtraCompat
import com.selbedex.android.core.common.config.DialogConfig
import com.selbedex.android.core.common.util.DisplayUtils
import com.selbedex.android.core.data.YoDialogFragmentBuildInfo
import com.selbedex.android.core.databinding.CoreYoDialogAlertBinding
import com.selbedex.android.core.ui.dailog.callback.YoAlertDialogCallback
import com.selbedex.android.core.ui.dailog.framework.YoViewBindingDialogFragment

/**
 * One-button dialog: title, message and an action that goes to the host's
 * [YoAlertDialogCallback] (the parent fragment, else the activity).
 */
class YoAlertDialogFragment : YoViewBindingDialogFragment<CoreYoDialogAlertBinding>() {

    companion object {
        fun newInstance(dialogInfo: YoDialogFragmentBuildInfo): YoAlertDialogFragment =
            YoAlertDialogFragment().apply {
                arguments = Bundle().apply { putParcelable("buildInfo", dialogInfo) }
            }
    }

    private var buildInfo: YoDialogFragmentBuildInfo? = null

    override fun restoreOrInitParam(bundle: Bundle?, restore: Boolean) {
        super.restoreOrInitParam(bundle, restore)
        buildInfo = bundle?.getParcelableExtraCompat("buildInfo", YoDialogFragmentBuildInfo::class.java)
        // The dialog is cancelable unless buildInfo says otherwise.
        isCancelable = buildInfo?.isCancelable ?: true
    }

    override fun saveParam(bundle: Bundle) {
        super.saveParam(bundle)
        // This must use the same key that restoreOrInitParam reads.
        bundle.putParcelable("buildInfo", buildInfo)
    }

    override fun onInitView() {
        // Each text is set first, and its view info is applied after that, so the info can change
        // what the plain assignment set.
        mBinding.tvAlertTitle.text = buildInfo?.title ?: ""
        buildInfo?.titleViewInfo?.initTextView(mBinding.tvAlertTitle)
        mBinding.tvAlertMessage.text = buildInfo?.message ?: ""
        buildInfo?.messageViewInfo?.initTextView(mBinding.tvAlertMessage)
        mBinding.tvAlertAction.text = buildInfo?.actionName ?: ""
        buildInfo?.actionViewInfo?.initTextView(mBinding.tvAlertAction)
        mBinding.tvAlertAction.setOnClickListener {
            val host = (parentFragment ?: mContext) as? YoAlertDialogCallback
            // The dialog closes unless the host answers with dismiss false. With no host, or a
            // null answer, the test is null != false, which is true, so it closes.
            if (host?.action(tag, this, buildInfo?.otherInfo)?.dismiss != false) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun initializeWindow() {
        dialog?.window?.let { window ->
            val params = window.attributes
            // With a 1080 px screen, density 2 and a 16 dp margin, the width is 1080 − 2·32 = 1016
            // px.
            params.width = DisplayUtils.getRealWidth(mContext, buildInfo?.marginValue ?: DialogConfig.default_margin)
            window.attributes = params
        }
    }
}
