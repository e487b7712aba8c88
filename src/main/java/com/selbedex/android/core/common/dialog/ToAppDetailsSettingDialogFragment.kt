/*
 * Two-button dialog that reports the user's choice, tagged with an author string, to a host
 * implementing ToAppDetailsSettingAble. newInstance packs the build info and the author into the
 * arguments. restoreOrInitParam and saveParam carry the author across recreation, and each button
 * handler passes it on with a cancel flag.
 */
package com.selbedex.android.core.common.dialog

import android.os.Bundle
import com.selbedex.android.core.data.YoDialogFragmentBuildInfo
import com.selbedex.android.core.ui.dailog.YoTwoBtnDialogFragment

class ToAppDetailsSettingDialogFragment : YoTwoBtnDialogFragment() {


    companion object {
        fun newInstance(
            author: String?,
            buildInfo: YoDialogFragmentBuildInfo,
        ): ToAppDetailsSettingDialogFragment {
            return ToAppDetailsSettingDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("buildInfo", buildInfo)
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

    override fun handleLeftAction(): Boolean {
        // The parent fragment is the host when there is one. If it does not implement the
        // interface, nothing is called and mContext is not tried. Left reports cancel = true.
        if (parentFragment != null) {
            (parentFragment as? ToAppDetailsSettingAble)?.toAppDetailsSetting(author, true)
        } else {
            (mContext as? ToAppDetailsSettingAble)?.toAppDetailsSetting(author, true)
        }
        return true
    }

    override fun handleRightAction(): Boolean {
        // Right reports cancel = false, using the same host lookup as the left button.
        if (parentFragment != null) {
            (parentFragment as? ToAppDetailsSettingAble)?.toAppDetailsSetting(author, false)
        } else {
            (mContext as? ToAppDetailsSettingAble)?.toAppDetailsSetting(author, false)
        }
        return true
    }

}
