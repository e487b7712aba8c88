/*
 * Bottom dialog offering take photo, pick photo or cancel, which forwards the choice to a
 * ToPickOrTakePhotoAble host. onCreate applies the bottom dialog style. initializeWindow anchors
 * the window at the screen bottom with a width from DisplayUtils. onInitView routes all three
 * views to onClick, which notifies the parent fragment, or the context when there is no parent,
 * and then dismisses.
 */
package com.selbedex.android.core.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.annotation.CallSuper
import com.selbedex.android.core.R
import com.selbedex.android.core.common.util.DisplayUtils
import com.selbedex.android.core.databinding.CoreDialogPickTakePhotoBinding
import com.selbedex.android.core.ui.dailog.framework.YoViewBindingDialogFragment

class ToPickOrTakePhotoDialogFragment :
    YoViewBindingDialogFragment<CoreDialogPickTakePhotoBinding>(),
    View.OnClickListener{

    companion object {
        @JvmStatic
        fun newInstance(): ToPickOrTakePhotoDialogFragment {
            return ToPickOrTakePhotoDialogFragment()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, or the style will not apply.
        setStyle(STYLE_NORMAL, R.style.YoBottomDialog)
    }


    @CallSuper
    override fun onInitView() {
        super.onInitView()
        mBinding.dialogTakePhoto.setOnClickListener(this)
        mBinding.dialogPickPhoto.setOnClickListener(this)
        mBinding.dialogPickOrTakeCancel.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view returns before dismissal, so the dialog stays open.
        if (v == null) {
            return
        }
        when (v.id) {
            R.id.dialog_take_photo -> {
                if (parentFragment != null) {
                    (parentFragment as? ToPickOrTakePhotoAble)?.launchToTakePhoto()
                } else {
                    (context as? ToPickOrTakePhotoAble)?.launchToTakePhoto()
                }
            }
            R.id.dialog_pick_photo -> {
                if (parentFragment != null) {
                    (parentFragment as? ToPickOrTakePhotoAble)?.launchToPickPhoto()
                } else {
                    (context as? ToPickOrTakePhotoAble)?.launchToPickPhoto()
                }
            }
            else -> {
                // Any other id, including the cancel view, counts as a cancel.
                if (parentFragment != null) {
                    (parentFragment as? ToPickOrTakePhotoAble)?.cancelPickOrTakePhoto()
                } else {
                    (context as? ToPickOrTakePhotoAble)?.cancelPickOrTakePhoto()
                }
            }
        }
        // Dismissal follows every non-null click even when no host handles it. The
        // allowing-state-loss form does not throw if state has already been saved.
        dismissAllowingStateLoss()
    }

    override fun initializeWindow() {
        dialog?.window?.apply {
            attributes = attributes.apply {
                width =
                    DisplayUtils.getRealWidth(mContext, 15f)
                gravity = Gravity.BOTTOM
            }
        }
    }
}
