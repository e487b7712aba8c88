/*
 * Shows a bottom dialog offering take photo, pick photo or cancel, and reports the choice to
 * whatever checkContextCastBe returns, treated as a PickTakeListener. The YoBottomDialog style is
 * set in onCreate, the three text views share one click handler, and every click ends by
 * dismissing the dialog. Cancelability is carried through arguments and saved state under the
 * "cancelable" key.
 */
package com.selbedex.android.core.ui.dailog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.selbedex.android.core.R
import com.selbedex.android.core.common.util.DisplayUtils
import com.selbedex.android.core.databinding.CoreYoDialogPickTakePhoneBinding
import com.selbedex.android.core.ui.dailog.framework.YoViewBindingDialogFragment

class YoPickTakeDialogFragment : YoViewBindingDialogFragment<CoreYoDialogPickTakePhoneBinding>(),
    View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is created, or it has no effect.
        setStyle(STYLE_NORMAL, R.style.YoBottomDialog)
    }

    override fun restoreOrInitParam(bundle: Bundle?, restore: Boolean) {
        super.restoreOrInitParam(bundle, restore)
        isCancelable = bundle?.getBoolean("cancelable", true) ?: true
    }

    override fun saveParam(bundle: Bundle) {
        super.saveParam(bundle)
        bundle.putBoolean("cancelable", isCancelable)
    }

    override fun onInitView() {
        mBinding.tvTakePhoto.setOnClickListener(this)
        mBinding.tvPickPhoto.setOnClickListener(this)
        mBinding.tvPickTakeCancel.setOnClickListener(this)
    }

    override fun initializeWindow() {
        dialog?.window?.let { window ->
            val params = window.attributes
            params.width = DisplayUtils.getRealWidth(mContext, 15f)
            // Gravity.BOTTOM pins the window to the bottom edge of the screen.
            params.gravity = Gravity.BOTTOM
            window.attributes = params
        }
    }

    override fun onClick(v: View?) {
        v ?: return

        // Any view other than the take and pick buttons, including the cancel button, falls to the
        // else branch and calls cancel().
        when (v.id) {
            R.id.tv_take_photo -> {
                (checkContextCastBe() as PickTakeListener?)?.takePhoto()
            }

            R.id.tv_pick_photo -> {
                (checkContextCastBe() as PickTakeListener?)?.pickPhoto()
            }

            else -> {
                (checkContextCastBe() as PickTakeListener?)?.cancel()
            }
        }.let {
            // Runs after whichever branch fired. dismissAllowingStateLoss avoids an exception when
            // the click arrives after state has been saved.
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance(cancelable: Boolean = true): YoPickTakeDialogFragment {
            val fragment = YoPickTakeDialogFragment()
            val bundle = Bundle().apply {
                putBoolean("cancelable", cancelable)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Each click makes one call. If checkContextCastBe returns null, the call is skipped but the
     * dialog still closes.
     */
    interface PickTakeListener {
        fun takePhoto()
        fun pickPhoto()
        fun cancel()
    }
}
