/*
 * Base two-button dialog that asks the user to grant permissions in system settings and names them
 * in its message. A caller stores display names first through initArguments. restoreOrInitParam
 * then loads them into permissionNames, and saveParam writes them back under the same key so they
 * survive recreation. onInitView builds the text and wires both buttons to this fragment as click
 * listener.
 */
package com.selbedex.android.core.common.dialog

import android.content.Context
import android.os.Bundle
import androidx.annotation.CallSuper
import com.selbedex.android.core.R
import com.selbedex.android.core.common.util.PermissionUtils
import com.selbedex.android.core.ui.dailog.YoTwoBtnDialogFragment

abstract class AbstractToSettingPermissionDialogFragment : YoTwoBtnDialogFragment() {

    companion object {
        private const val PERMISSION_LIST_KEY = "permissionList"
    }

    private lateinit var permissionNames: ArrayList<String>

    fun initArguments(context: Context, permissionList: List<String>) {
        arguments = Bundle().apply {
            val transformText = PermissionUtils.transformText(context, permissionList) as ArrayList<String>
            putStringArrayList(PERMISSION_LIST_KEY, transformText)
        }
    }


    @CallSuper
    override fun restoreOrInitParam(bundle: Bundle?, restore: Boolean) {
        super.restoreOrInitParam(bundle, restore)
        // Back presses and outside touches cannot dismiss the dialog, so the user has to pick a
        // button.
        isCancelable = false
        // A null bundle or a missing key gives an empty list, so onInitView can still build its
        // message.
        permissionNames = bundle?.getStringArrayList(PERMISSION_LIST_KEY)
            ?: ArrayList()
    }


    @CallSuper
    override fun saveParam(bundle: Bundle) {
        super.saveParam(bundle)
        // permissionNames is lateinit, so restoreOrInitParam must have run before this or the read
        // throws.
        bundle.putStringArrayList(PERMISSION_LIST_KEY, permissionNames)
    }

    @CallSuper
    override fun onInitView() {
        val messageStr = buildString {
            append(getString(R.string.core_show_setting_dialog_message_prefix))
            // This appends the list's toString form: names Camera and Storage appear as [Camera,
            // Storage] between the prefix and the suffix.
            append(permissionNames)
            append(getString(R.string.core_show_setting_dialog_message_suffix))
        }
        mBinding.tvConfirmTitle.text =
            getString(R.string.core_hint)
        mBinding.tvConfirmMessage.text = messageStr
        mBinding.tvConfirmLeftAction.text =
            getString(R.string.core_cancel)
        mBinding.tvConfirmRightAction.text =
            getString(R.string.core_show_setting_dialog_goto_set)
        mBinding.tvConfirmLeftAction.setOnClickListener(this)
        mBinding.tvConfirmRightAction.setOnClickListener(this)
    }


}
