/*
 * Shows a privacy and user-agreement notice that can't be dismissed by back press or outside
 * touch, so the user must press one of its two buttons. Agreeing stores false under "first_use"
 * and closes the dialog. Declining closes it and asks the application to exit. The notice text
 * carries two tappable, blue, non-underlined spans that open the privacy and protocol activities.
 * setClickText runs from onInitView, which is where the binding's views get their text and
 * listeners.
 */
package com.selbedex.wenzhou.publicmanager.common.ui.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.selbedex.android.core.common.ext.setDefaultPreventShakeClickListener
import com.selbedex.android.core.common.util.DisplayUtils
import com.selbedex.android.core.framework.application.manager.ActivityManager
import com.selbedex.android.core.kv.KeyValueManager
import com.selbedex.android.core.ui.dailog.framework.YoViewBindingDialogFragment
import com.selbedex.wenzhou.publicmanager.common.databinding.CommDialogLocalAgreementBinding
import com.selbedex.wenzhou.publicmanager.common.ui.activity.CommonPrivateActivity
import com.selbedex.wenzhou.publicmanager.common.ui.activity.CommonProtocolActivity

class AgreementDialog : YoViewBindingDialogFragment<CommDialogLocalAgreementBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With isCancelable false, the buttons are the only way to close this dialog.
        isCancelable = false
    }

    override fun onInitView() {
        setClickText()
        mBinding.tvSure.setDefaultPreventShakeClickListener {
            KeyValueManager.getInstance().putBoolean("first_use", false)
            dismissAllowingStateLoss()
        }
        mBinding.tvCancel.setDefaultPreventShakeClickListener {
            // The safe cast means that if the application context is not an ActivityManager, only
            // the dialog closes and the app keeps running.
            dismissAllowingStateLoss()
            (mContext?.applicationContext as? ActivityManager)?.exitApp()
        }
    }

    override fun initializeWindow() {
        dialog?.window?.let { window ->
            window.attributes = window.attributes?.also { attr ->
                attr.width = DisplayUtils.getRealWidth(mContext, 15f)
                // The width is set from DisplayUtils and the height wraps the content, so the
                // dialog grows only as tall as the notice needs.
                attr.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

        }
    }

    private fun setClickText() {
        val builder = SpannableString("欢迎使用 “公用管家”，我们非常重视您的个人信息和隐私保护。在您使用 “公用管家” 服务之前，请仔细阅读《隐私政策》和《用户协议》，我们将按照您同意的条款使用您的个人信息，以便为您提供服务。")
        // Each marker must appear in the literal text exactly as written. If it is missing,
        // indexOf returns -1 and setSpan is given a negative start.
        val start = builder.indexOf("《隐私政策》")
        // The end is exclusive. The marker is 6 characters long, so the span covers start until
        // start + 6, brackets included.
        val end = start + "《隐私政策》".length
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                mContext?.let {
                    CommonPrivateActivity.jump(it)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // This drops the default link underline and recolours the link text whenever a
                // context is still attached.
                ds.isUnderlineText = false
                mContext?.let { ds.color = ContextCompat.getColor(it, android.R.color.holo_blue_dark) }
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(resources.getColor(android.R.color.holo_blue_dark)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val start2 = builder.indexOf("《用户协议》")
        val end2 = start2 + "《用户协议》".length
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                mContext?.let {
                    CommonProtocolActivity.jump(it)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                mContext?.let { ds.color = ContextCompat.getColor(it, android.R.color.holo_blue_dark) }
            }
        }, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(resources.getColor(android.R.color.holo_blue_dark)), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvClickAble.text = builder
        // Without LinkMovementMethod, the TextView would not send taps to the ClickableSpans and
        // the links would not respond.
        mBinding.tvClickAble.movementMethod = LinkMovementMethod.getInstance()
    }

    private val localTestHtml = "file:///android_asset/user2.html"

    companion object {
        @JvmStatic
        fun newInstance(): AgreementDialog {
            return AgreementDialog()
        }
    }
}
