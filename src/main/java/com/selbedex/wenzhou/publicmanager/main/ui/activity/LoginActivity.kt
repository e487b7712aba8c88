/*
 * Drives login by phone number and verification code. Text watchers copy the two input fields into
 * phone and code, and each change re-runs checkLoginState to colour and enable the login button.
 * Sending a code and logging in both check the phone and the agreement checkbox first, and a code
 * request passes through a slide-lock dialog before it reaches the view model. The view model
 * answers through sendCodeLD, which starts the send button's countdown, and through loginLD, which
 * opens the main screen or shows a failure toast. phone and code are kept in the saved-state
 * bundle, and an agreement dialog appears while the "first_use" flag reads true.
 */
package com.selbedex.wenzhou.publicmanager.main.ui.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.selbedex.android.core.common.exception.RequestException
import com.selbedex.android.core.common.util.StringUtils
import com.selbedex.android.core.kv.KeyValueManager
import com.selbedex.android.core.ui.activity.ViewModelAndViewBindingActivity
import com.selbedex.wenzhou.publicmanager.common.ext.defaultPreventShakeClick
import com.selbedex.wenzhou.publicmanager.common.api.VerifiedCodeScene
import com.selbedex.wenzhou.publicmanager.common.manager.LoginDialogManager
import com.selbedex.wenzhou.publicmanager.common.manager.PhoneUtilExt
import com.selbedex.wenzhou.publicmanager.common.model.SendCodePostBody
import com.selbedex.wenzhou.publicmanager.common.ui.activity.CommonPrivateActivity
import com.selbedex.wenzhou.publicmanager.common.ui.activity.CommonProtocolActivity
import com.selbedex.wenzhou.publicmanager.common.ui.dialog.AgreementDialog
import com.selbedex.wenzhou.publicmanager.common.ui.listener.SimpleTextWatcher
import com.selbedex.wenzhou.publicmanager.main.R
import com.selbedex.wenzhou.publicmanager.main.databinding.ActivityLoginBinding
import com.selbedex.wenzhou.publicmanager.main.kotlin_ext.jump2MainActivity
import com.selbedex.wenzhou.publicmanager.main.kotlin_ext.jump2RegisterActivity
import com.selbedex.wenzhou.publicmanager.main.viewmodel.LoginViewModel
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/login/activity/LoginActivity")
class LoginActivity : ViewModelAndViewBindingActivity<LoginViewModel, ActivityLoginBinding>() {
    /**
     * Mirrors the verification-code field; written only by onTextChanged and the restore step, and
     * null until the field is first edited or restored.
     */
    private var code: String? = null
    /**
     * Mirrors the phone field; it is checked before a code is sent and before login.
     */
    private var phone: String? = null
    /**
     * Used both to look up an agreement dialog that is already showing and to show a new one, so
     * recreation does not stack a second copy.
     */
    private val agreementDialogFragmentTag = "AgreementDialogFragmentTag"

    /**
     * Reads the same "phone" and "code" keys that saveInstanceState writes; with a null bundle
     * both stay null.
     */
    override fun restoreOrInitParam(savedInstanceStateOrIntentExtras: Bundle?) {
        super.restoreOrInitParam(savedInstanceStateOrIntentExtras)
        phone = savedInstanceStateOrIntentExtras?.getString("phone")
        code = savedInstanceStateOrIntentExtras?.getString("code")
    }

    override fun saveInstanceState(outState: Bundle) {
        super.saveInstanceState(outState)
        outState.putString("phone", phone)
        outState.putString("code", code)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
        }.init()
        mBinding.registerProtocolTv.setOnClickListener {
            CommonProtocolActivity.jump(this)
        }
        mBinding.registerProtocolTv2.setOnClickListener {
            CommonPrivateActivity.jump(this)
        }
        // The container toggles the checkbox so the whole row is tappable; it does not re-run
        // checkLoginState, so the button's state updates on the next text change.
        mBinding.registerProtocolCbContainer.setOnClickListener {
            mBinding.registerProtocolCb.isChecked = !mBinding.registerProtocolCb.isChecked
        }
        mBinding.titleBar.run {
            hideRightView()
            hideLeftView()
        }
        mBinding.tvNewUserRegister.setOnClickListener {
            jump2RegisterActivity()
        }


        mBinding.tvSendVerifyCode.setOnClickListener {
            // Checks run in order and stop at the first failure: blank phone, then phone format,
            // then the agreement box; for example "123" passes the blank check but fails
            // isCellPhone.
            when {
                StringUtils.isBlank(phone) -> {
                    showToast("请输入手机号")
                }
                !PhoneUtilExt.isCellPhone(phone!!) -> {
                    showToast("请输入正确的手机号")
                }

                !mBinding.registerProtocolCb.isChecked -> {
                    showToast("请阅读并同意用户协议、隐私政策")
                }
                else -> {
                    // The code request is sent only from the slide-lock dialog's callback, with
                    // the LOGIN scene.
                    LoginDialogManager.showSlideLockDialog(this) {
                        mViewModel.sendVerifyCode(SendCodePostBody(phone!!, VerifiedCodeScene.LOGIN, ""))
                    }.show()
                }
            }
        }

        // Both watchers forward to onTextChanged with a marker object, so one method can tell
        // which field changed.
        mBinding.etUserPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                onTextChanged(LoginTextWatcher.PhoneTextWatcher, s, start, before, count)
            }
        })

        mBinding.etVerifyCode.addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    onTextChanged(LoginTextWatcher.CodeTextWatcher, s, start, before, count)
                }
            }
        )

        // Runs the same ordered checks as the send button; code is not checked here, because
        // checkLoginState is what ties the button's clickable flag to a six-character code.
        mBinding.btnLogin.defaultPreventShakeClick {
            when {
                StringUtils.isBlank(phone) -> {
                    showToast("请输入手机号")
                }
                !PhoneUtilExt.isCellPhone(phone!!) -> {
                    showToast("请输入正确的手机号")
                }
                !mBinding.registerProtocolCb.isChecked -> {
                    showToast("请阅读并同意用户协议、隐私政策")
                }
                else -> {
                    mViewModel.loginByPhoneCode(phone!!, code!!)
                }
            }
        }
        // Runs once at start so the button gets its grey colour before any typing, or the enabled
        // colour when restored values already qualify.
        checkLoginState()
        checkAgreement()
    }

    override fun initBiz() {
        super.initBiz()
        // Any emission starts the countdown; the emitted value is not read.
        mViewModel.sendCodeLD.observe(this) {
            mBinding.tvSendVerifyCode.startCountDown()
        }

        // A true value opens the main screen and finishes this activity so back does not return to
        // login; false shows a failure toast.
        mViewModel.loginLD.observe(this) {
            if (it) {
                this@LoginActivity.jump2MainActivity()
                finish()
            } else {
                showToast("登录失败，请稍后再试！")
            }
        }
    }


    /**
     * Returning true marks the exception as handled; only a RequestException with errorCode "2016"
     * is handled here, and everything else falls through to the base class.
     */
    override fun interceptHandleException(e: Throwable, tag: String): Boolean {
        when (e) {
            is RequestException -> {
                if (e.errorCode == "2016") {
                    showToast("用户未注册，请先注册！")
                    return true
                }
            }
        }
        return super.interceptHandleException(e, tag)
    }


    /**
     * Stores the changed text in phone or code according to the marker, then re-evaluates the
     * button; a null CharSequence stores null.
     */
    fun onTextChanged(
        textWatcher: LoginTextWatcher,
        texts: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        when (textWatcher) {
            is LoginTextWatcher.PhoneTextWatcher -> {
                phone = texts?.toString()
            }
            is LoginTextWatcher.CodeTextWatcher -> {
                code = texts?.toString()
            }
            else -> {}
        }
        checkLoginState()
    }

    // Login is enabled only with a phone number, a 6-digit code and the agreement accepted
    private fun checkLoginState() {
        // For example, code "123456" has length 6 and passes, while "12345" has length 5 and greys
        // the button; the length counts characters of any kind.
        if (StringUtils.isNotBlank(phone) && StringUtils.isNotBlank(code) && code?.length == 6) {
            if (mBinding.registerProtocolCb.isChecked) {
                mBinding.btnLogin.setBackgroundColor(
                    ContextCompat.getColor(
                        this@LoginActivity,
                        R.color.res_color_ff2759d4
                    )
                )
                mBinding.btnLogin.isClickable = true
            } else {
                // With valid input but the box unchecked, a toast appears on each text change and
                // the button stays unclickable without its colour being changed.
                showToast("请阅读并同意用户协议、隐私政策")
                mBinding.btnLogin.isClickable = false
            }
        } else {
            mBinding.btnLogin.setBackgroundColor(
                ContextCompat.getColor(
                    this@LoginActivity,
                    R.color.res_color_ffb9bcbf
                )
            )
            mBinding.btnLogin.isClickable = false
        }
    }


    /**
     * Reads "first_use" with a default of true, so a missing flag shows the dialog; the tag lookup
     * stops a second dialog when the activity is recreated with one still attached. Nothing here
     * writes the flag.
     */
    private fun checkAgreement() {
        if (KeyValueManager.getInstance().getBoolean("first_use", true)) {
            if (supportFragmentManager.findFragmentByTag(agreementDialogFragmentTag) == null) {
                AgreementDialog.newInstance().showByTag(supportFragmentManager, agreementDialogFragmentTag)
            }
        }
    }
}
