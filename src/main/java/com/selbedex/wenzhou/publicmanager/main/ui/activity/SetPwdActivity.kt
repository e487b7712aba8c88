/*
 * Collects a new password twice and submits the registration request that arrived in the launching
 * bundle. Edits to either field go through onTextChanged, which copies both texts into mPassword
 * and mConfirmPassword and enables the next-step button only when both are non-empty. The click
 * handler checks those snapshots, writes the password into registerPostBody and calls
 * checkCodeAndRegister on the view model. The observer set up in initBiz then opens the success
 * screen, or cancels the pending loading indicator and shows the error message.
 */
package com.selbedex.wenzhou.publicmanager.main.ui.activity

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.selbedex.android.core.common.compat.getParcelableExtraCompat
import com.selbedex.android.core.common.util.PasswordUtil
import com.selbedex.android.core.common.util.StringUtils
import com.selbedex.android.core.ui.activity.ViewModelAndViewBindingActivity
import com.selbedex.wenzhou.publicmanager.common.ext.easyClicks
import com.selbedex.wenzhou.publicmanager.common.model.OperationSuccessBO
import com.selbedex.wenzhou.publicmanager.common.model.RegisterPostBody
import com.selbedex.wenzhou.publicmanager.common.router.CommonRouter
import com.selbedex.wenzhou.publicmanager.main.R
import com.selbedex.wenzhou.publicmanager.main.databinding.ActivitySetPwdBinding
import com.selbedex.wenzhou.publicmanager.main.kotlin_ext.easySetTextWatcher
import com.selbedex.wenzhou.publicmanager.main.ui.customview.InputEditText
import com.selbedex.wenzhou.publicmanager.main.viewmodel.SetPasswordViewModel
import com.gyf.immersionbar.ImmersionBar
import java.util.concurrent.TimeUnit

class SetPwdActivity : ViewModelAndViewBindingActivity<SetPasswordViewModel, ActivitySetPwdBinding>() ,
    InputEditText.OnInputRightActionListener {

    /**
     * Request body read from the bundle under key "data". It is null when there is no bundle or no
     * such entry. Its password is filled in on submit, and it is saved back under the same key so
     * it survives recreation.
     */
    private var registerPostBody:RegisterPostBody? = null
    /**
     * Visibility flags for the two fields; false means masked. Each is flipped on every tap of
     * that field's right icon.
     */
    protected var mCurrentShowPassword: Boolean = false
    protected var mCurrentShowConfirmPassword: Boolean = false

    /**
     * Snapshots of the field text, refreshed by onTextChanged on each edit. The submit checks read
     * these rather than the views.
     */
    protected var mPassword:String = ""
    protected var mConfirmPassword:String = ""

    override fun restoreOrInitParam(savedInstanceStateOrIntentExtras: Bundle?) {
        super.restoreOrInitParam(savedInstanceStateOrIntentExtras)
        // Uses the same "data" key that saveInstanceState writes, so the body is found in both
        // saved state and launch extras.
        registerPostBody= if (savedInstanceStateOrIntentExtras != null) savedInstanceStateOrIntentExtras.getParcelableExtraCompat("data",RegisterPostBody::class.java) else null
    }

    override fun saveInstanceState(outState: Bundle) {
        super.saveInstanceState(outState)
        outState.putParcelable("data", registerPostBody)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this, false)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
        mBinding.titleBar.run {
            hideRightView()
            changeMiddleContent("设置密码")
            setLeftClicker {
                this@SetPwdActivity.finish()
            }
        }
        // Both fields share onTextChanged and this activity as right-icon listener;
        // OnInputRightActionClick tells them apart by view id.
        mBinding.setPwdSetPwdPasswordEt.run {
            easySetTextWatcher { onTextChanged() }
            setOnInputRightActionListener(this@SetPwdActivity)
        }

        mBinding.setPwdSetPwdConfirmPasswordEt.run {
            easySetTextWatcher { onTextChanged() }
            setOnInputRightActionListener(this@SetPwdActivity)
        }
        mBinding.setPwdSetPwdNextStepTv.run {
            // easyClicks receives a two-second interval for this button.
            easyClicks(2, TimeUnit.SECONDS) {
                // The rule check runs before the equality check, and both failures are shown on
                // the confirm field. A password that breaks the rule reports the rule hint even
                // when the two entries also differ.
                if (!PasswordUtil.isConformPwdRule(mPassword)) {
                    mBinding.setPwdSetPwdConfirmPasswordEt.updateErrorHint(getString(R.string.res_login_please_input_right_password_hint))
                    mBinding.setPwdSetPwdConfirmPasswordEt.showErrorHint()
                    return@easyClicks
                }
                if (mPassword != mConfirmPassword) {
                    mBinding.setPwdSetPwdConfirmPasswordEt.updateErrorHint(getString(R.string.res_login_please_sure_twice_password_same))
                    mBinding.setPwdSetPwdConfirmPasswordEt.showErrorHint()
                    return@easyClicks
                }
                // When registerPostBody is null the assignment is skipped and the elvis branch
                // shows the busy toast instead of submitting.
                registerPostBody?.password = mPassword
                registerPostBody?.let {
                    // The loading indicator is requested with an 800 ms delay. initBiz cancels it
                    // on failure; on success it is not cancelled.
                    delayShowActivityLoading(800)
                    mViewModel?.checkCodeAndRegister(it)
                }?: showToast("系统繁忙稍后再试")
            }
            // The button starts unclickable; onTextChanged turns it on once both fields hold text.
            isClickable = false
        }


    }

    override fun initBiz() {
        super.initBiz()
        // Success routes to the shared success screen with bizScene "1" and a title. Failure
        // cancels the delayed loading and toasts errorMsg.
        mViewModel.checkCodeAndRegisterLD.observe(this) {
            if(it.isSuccess()) {
                val bo = OperationSuccessBO()
                bo.bizScene = "1"
                bo.title = "注册成功"
                CommonRouter.jump2SuccessActivity(this@SetPwdActivity, bo)
            }else {
                cancelDelayShowActivityLoading()
                showToast(it.errorMsg)
            }
        }

    }

    /**
     * A null view or any other id matches no branch and does nothing.
     */
    override fun OnInputRightActionClick(inputEditTextView: InputEditText?, view: View?) {
        when (inputEditTextView?.id) {
            R.id.set_pwd_set_pwd_password_et -> {
                // Each tap swaps between plain-text and masked display and updates the icon to
                // match, then calls setSelection on the field.
                mCurrentShowPassword = !mCurrentShowPassword
                if (mCurrentShowPassword) {
                    mBinding.setPwdSetPwdPasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                    mBinding.setPwdSetPwdPasswordEt.updateRightIv(R.drawable.res_icon_show_x)
                } else {
                    mBinding.setPwdSetPwdPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    mBinding.setPwdSetPwdPasswordEt.updateRightIv(R.drawable.res_icon_hide_x)
                }
                mBinding.setPwdSetPwdPasswordEt.setSelection()
            }
            R.id.set_pwd_set_pwd_confirm_password_et -> {
                mCurrentShowConfirmPassword = !mCurrentShowConfirmPassword
                if (mCurrentShowConfirmPassword) {
                    mBinding.setPwdSetPwdConfirmPasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                    mBinding.setPwdSetPwdConfirmPasswordEt.updateRightIv(R.drawable.res_icon_show_x)
                } else {
                    mBinding.setPwdSetPwdConfirmPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    mBinding.setPwdSetPwdConfirmPasswordEt.updateRightIv(R.drawable.res_icon_hide_x)
                }
                mBinding.setPwdSetPwdConfirmPasswordEt.setSelection()
            }
        }
    }

    /**
     * Both fields are reread on every edit, so the snapshots stay in step even when only one
     * changed. The confirm field's error hint is cleared, so a stale error disappears as soon as
     * the user types.
     */
    private fun onTextChanged() {
        mPassword = mBinding.setPwdSetPwdPasswordEt.getInputContent()
        mConfirmPassword = mBinding.setPwdSetPwdConfirmPasswordEt.getInputContent()
        if (StringUtils.isEmpty(mPassword).not()
            && StringUtils.isEmpty(mConfirmPassword).not()
        ) {
            mBinding.setPwdSetPwdNextStepTv.run {
                setBackgroundResource(R.drawable.res_bg_solid_ff2759d4_radius_10)
                isClickable = true
            }
        } else {
            mBinding.setPwdSetPwdNextStepTv.run {
                setBackgroundResource(R.drawable.bg_rect_solid_ceced1_radius_10)
                isClickable = false
            }
        }
        mBinding.setPwdSetPwdConfirmPasswordEt.hieErrorHint()
    }

}
