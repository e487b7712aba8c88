/*
 * Serves as the base for two-button confirm dialogs. A YoDialogFragmentBuildInfo parcel carries
 * the title, message, button labels, their view styling, the margin and cancelability.
 * initArguments puts it in the arguments, restoreOrInitParam reads it back into buildInfo,
 * saveParam writes it again, onInitView fills the views from it and initializeWindow sizes the
 * window from its margin. Subclasses decide in handleLeftAction and handleRightAction whether a
 * click closes the dialog.
 */
package com.selbedex.android.core.ui.dailog

import android.os.Bundle
import android.view.View
import com.selbedex.android.core.R
import com.selbedex.android.core.common.compat.getParcelableExtraCompat
import com.selbedex.android.core.common.config.DialogConfig
import com.selbedex.android.core.common.util.DisplayUtils
import com.selbedex.android.core.data.YoDialogFragmentBuildInfo
import com.selbedex.android.core.databinding.CoreYoDialogConfirmBinding
import com.selbedex.android.core.ui.dailog.framework.YoViewBindingDialogFragment

abstract class YoTwoBtnDialogFragment : YoViewBindingDialogFragment<CoreYoDialogConfirmBinding>(),
    View.OnClickListener {

    protected var buildInfo: YoDialogFragmentBuildInfo? = null

    /**
     * Replaces any existing arguments, so call it before the fragment is shown. The parcel is read
     * back under the "buildInfo" key.
     */
    fun initArguments(buildInfo: YoDialogFragmentBuildInfo) {
        val bundle = Bundle()
        bundle.putParcelable("buildInfo", buildInfo)
        arguments = bundle
    }

    override fun invokeGeneric() {
        // Fixes the binding class to the confirm layout for every subclass.
        vbClass = CoreYoDialogConfirmBinding::class.java
    }

    override fun restoreOrInitParam(bundle: Bundle?, restore: Boolean) {
        super.restoreOrInitParam(bundle, restore)

        buildInfo = bundle?.getParcelableExtraCompat("buildInfo", YoDialogFragmentBuildInfo::class.java)
        // Without a buildInfo, the dialog stays cancelable.
        isCancelable = buildInfo?.isCancelable ?: true
    }

    override fun saveParam(bundle: Bundle) {
        super.saveParam(bundle)
        bundle.putParcelable("buildInfo", buildInfo)
    }

    override fun onInitView() {
        mBinding.tvConfirmTitle.text = buildInfo?.title ?: ""
        // Text is set first, then the optional view info is applied to the same view. Missing
        // fields leave empty text.
        buildInfo?.titleViewInfo?.initTextView(mBinding.tvConfirmTitle)

        mBinding.tvConfirmMessage.text = buildInfo?.message ?: ""
        buildInfo?.messageViewInfo?.initTextView(mBinding.tvConfirmMessage)

        mBinding.tvConfirmLeftAction.text = buildInfo?.leftActionName ?: ""
        buildInfo?.leftActionViewInfo?.initTextView(mBinding.tvConfirmLeftAction)
        mBinding.tvConfirmLeftAction.setOnClickListener(this)

        mBinding.tvConfirmRightAction.text = buildInfo?.rightActionName ?: ""
        buildInfo?.rightActionViewInfo?.initTextView(mBinding.tvConfirmRightAction)
        mBinding.tvConfirmRightAction.setOnClickListener(this)
    }

    override fun initializeWindow() {
        dialog?.window?.let { window ->
            val params = window.attributes
            params.width =
                DisplayUtils.getRealWidth(mContext, buildInfo?.marginValue ?: DialogConfig.default_margin)
            window.attributes = params
        }
    }

    override fun onClick(v: View?) {
        v ?: return

        // The dialog is dismissed only when the handler returns true
        when (v.id) {
            R.id.tv_confirm_left_action -> handleLeftAction()
            R.id.tv_confirm_right_action -> handleRightAction()
            else -> true
        }.let {
            if (it) dismissAllowingStateLoss()
        }
    }

    /**
     * Return true to close the dialog after the click, or false to keep it open.
     */
    abstract fun handleLeftAction(): Boolean
    abstract fun handleRightAction(): Boolean
}
