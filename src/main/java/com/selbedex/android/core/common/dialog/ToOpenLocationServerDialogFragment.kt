/*
 * Two-button dialog prompting the user to turn on location services, with one colored range in its
 * message and a colored confirm button. It takes no arguments and keeps no state. Each button
 * forwards a cancel flag to a ToOpenLocationServerAble host: true for left and false for right.
 */
package com.selbedex.android.core.common.dialog

import androidx.core.content.ContextCompat
import com.selbedex.android.core.R
import com.selbedex.android.core.common.utils.SpannableStringUtils
import com.selbedex.android.core.ui.dailog.YoTwoBtnDialogFragment

class ToOpenLocationServerDialogFragment : YoTwoBtnDialogFragment() {


    companion object {
        fun newInstance(): ToOpenLocationServerDialogFragment {
            return ToOpenLocationServerDialogFragment()
        }
    }

    override fun onInitView() {
        mBinding.tvConfirmTitle.let {
            val message = getString(R.string.core_whether_oper_location_server_str)
            // Characters 5 to 9 of the resource text get the color, so these offsets are tied to
            // that string's wording and length.
            mBinding.tvConfirmMessage.text =
                SpannableStringUtils.setSpannableColor(message, 5, 9, 0xFFDF1243.toInt())
            mBinding.tvConfirmLeftAction.text = "取消"
            mBinding.tvConfirmLeftAction.setOnClickListener(this)
            mBinding.tvConfirmRightAction.let { tv ->
                tv.text = "去开启"
                tv.setTextColor(ContextCompat.getColor(tv.context, R.color.core_color_ffdf1243))
            }
            mBinding.tvConfirmRightAction.setOnClickListener(this)
        }
    }

    override fun handleLeftAction(): Boolean {
        // The host is the parent fragment when there is one, otherwise mContext; a host without
        // the interface gets no call.
        if (parentFragment != null) {
            (parentFragment as? ToOpenLocationServerAble)?.toOpenLocationServer(true)
        } else {
            (mContext as? ToOpenLocationServerAble)?.toOpenLocationServer(true)
        }
        return true
    }

    override fun handleRightAction(): Boolean {
        if (parentFragment != null) {
            (parentFragment as? ToOpenLocationServerAble)?.toOpenLocationServer(false)
        } else {
            (mContext as? ToOpenLocationServerAble)?.toOpenLocationServer(false)
        }
        return true
    }

}
