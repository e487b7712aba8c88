/*
 * Two-button dialog asking the user to go to settings for location permission, with highlighted
 * parts of the message and a colored confirm button. newInstance stores an author string, which
 * restoreOrInitParam reads back and saveParam keeps across recreation. Button choices go to a
 * ToAppDetailsSettingAble host, the same contract ToAppDetailsSettingDialogFragment uses, with
 * cancel true for left and false for right.
 */
package com.selbedex.android.core.common.dialog

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.selbedex.android.core.R
import com.selbedex.android.core.common.utils.SpannableStringUtils
import com.selbedex.android.core.ui.dailog.YoTwoBtnDialogFragment

class ToOpenLocationPermissionDialogFragment :
    YoTwoBtnDialogFragment() {


    companion object {
        fun newInstance(author: String?): ToOpenLocationPermissionDialogFragment {
            return ToOpenLocationPermissionDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("author", author)
                }
            }
        }
    }

    private var author: String? = null

    override fun restoreOrInitParam(bundle: Bundle?, restore: Boolean) {
        super.restoreOrInitParam(bundle, restore)
        author = bundle?.getString("author")
    }

    override fun saveParam(bundle: Bundle) {
        super.saveParam(bundle)
        bundle.putString("author", author)
    }

    override fun onInitView() {
        mBinding.tvConfirmTitle.let {
            // The span offsets are fixed character positions in the localized string, so they must
            // stay within its length and match its wording.
            val message = getString(R.string.core_location_need_permission)
            // Two highlighted ranges in the message text
            val spannableStringBuilder =
                SpannableStringUtils.setSpannableColor(message, 7, 11, 0xFFDF1243.toInt())
            // The second span is applied to the builder returned by the first, so both ranges keep
            // the color.
            mBinding.tvConfirmMessage.text =
                SpannableStringUtils.setSpannableColor(spannableStringBuilder, 5, 9, 0xFFDF1243.toInt())
            mBinding.tvConfirmLeftAction.text = "取消"
            mBinding.tvConfirmLeftAction.setOnClickListener(this)
            // Only the right button gets the color resource; the left button keeps its default
            // text color.
            mBinding.tvConfirmRightAction.let { tv ->
                tv.text = "去设置"
                tv.setTextColor(ContextCompat.getColor(tv.context, R.color.core_color_ffdf1243))
            }
            mBinding.tvConfirmRightAction.setOnClickListener(this)
        }
    }

    override fun handleLeftAction(): Boolean {
        // When a parent fragment exists it is the only host tried; a parent without the interface
        // means no callback and no fallback to mContext.
        if (parentFragment != null) {
            (parentFragment as? ToAppDetailsSettingAble)?.toAppDetailsSetting(author, true)
        } else {
            (mContext as? ToAppDetailsSettingAble)?.toAppDetailsSetting(author, true)
        }
        return true
    }

    override fun handleRightAction(): Boolean {
        if (parentFragment != null) {
            (parentFragment as? ToAppDetailsSettingAble)?.toAppDetailsSetting(author, false)
        } else {
            (mContext as? ToAppDetailsSettingAble)?.toAppDetailsSetting(author, false)
        }
        return true
    }

}
