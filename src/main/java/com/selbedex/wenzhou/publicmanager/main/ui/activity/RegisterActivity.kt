/*
 * Runs the phone-number registration screen: the user asks for an SMS code, enters it, accepts the
 * agreements, and the code is checked before the set-password screen opens. Text watchers copy
 * both inputs into phone and code and restyle the register button. The code field's right-hand
 * action asks the view model to send a code, and sendCodeLD starts a 60-second countdown. The
 * register button checks the phone, the code and the checkbox, then calls checkCode. checkCodeLD
 * turns the result and checkPhone into a RegisterPostBody.
 */
package com.selbedex.wenzhou.publicmanager.main.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.CompoundButton
import cn.hutool.core.util.PhoneUtil
import com.selbedex.android.core.common.util.StringUtils
import com.selbedex.android.core.common.util.VersionUtils
import com.selbedex.android.core.ui.activity.ViewModelAndViewBindingActivity
import com.selbedex.android.core.ui.dailog.YoConfirmDialogFragment
import com.selbedex.wenzhou.publicmanager.common.CommonApplication
import com.selbedex.wenzhou.publicmanager.common.api.VerifiedCodeScene
import com.selbedex.wenzhou.publicmanager.common.model.CheckCodePostBody
import com.selbedex.wenzhou.publicmanager.common.model.RegisterPostBody
import com.selbedex.wenzhou.publicmanager.common.model.SendCodePostBody
import com.selbedex.wenzhou.publicmanager.common.ui.activity.CommonPrivateActivity
import com.selbedex.wenzhou.publicmanager.common.ui.activity.CommonProtocolActivity
import com.selbedex.wenzhou.publicmanager.main.R
import com.selbedex.wenzhou.publicmanager.main.databinding.ActivityRegistBinding
import com.selbedex.wenzhou.publicmanager.main.kotlin_ext.easySetTextWatcher
import com.selbedex.wenzhou.publicmanager.main.kotlin_ext.jump2SetPwdActivity
import com.selbedex.wenzhou.publicmanager.main.ui.customview.InputEditText
import com.selbedex.wenzhou.publicmanager.main.viewmodel.RegisterViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 *     desc:注册界面
 */
class RegisterActivity : ViewModelAndViewBindingActivity<RegisterViewModel, ActivityRegistBinding>(),
    CompoundButton.OnCheckedChangeListener,
    InputEditText.OnInputRightActionListener {

    /**
     * Countdown for resending the code; it is cancelled in onDestroy so its ticks stop updating
     * the binding once the screen is gone.
     */
    private var mTimer: CountDownTimer? = null

    /**
     * Kept in step with the inputs by onTextChanged, and phone is also re-read by
     * verifyCanSendCode.
     */
    protected var phone = ""
    /**
     * Copy of phone taken when checkCode is sent, so the registration body uses the number that
     * was verified even if the field changes while the request is pending.
     */
    protected var checkPhone = ""
    protected var code = ""
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this, false)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
        mBinding.titleBar.apply {
            hideRightView()
            changeMiddleContent("注册")
            setLeftClicker{
                finish()
            }
        }
        // Dimmed because no 11-character phone has been typed yet; onTextChanged raises it to 1
        // once one has.
        mBinding.registerCodeEt.updateRightTvAlpha(0.5f)
        // The clear action on the phone field stays hidden while phone is empty; onTextChanged
        // shows it as soon as text appears.
        if (phone.isEmpty())
            mBinding.registerPhoneEt.hideRight()
        mBinding.registerPhoneEt.setOnInputRightActionListener(this)
        mBinding.registerCodeEt.setOnInputRightActionListener(this)
        mBinding.registerProtocolCb.setOnCheckedChangeListener(this)
        mBinding.registerPhoneEt.easySetTextWatcher { onTextChanged() }
        mBinding.registerCodeEt.easySetTextWatcher { onTextChanged() }
        mBinding.registerProtocolTv.setOnClickListener {
            CommonProtocolActivity.jump(this)
        }
        mBinding.registerProtocolTv2.setOnClickListener {
            CommonPrivateActivity.jump(this)
        }
        // Tapping anywhere in the container toggles the box, which also runs onCheckedChanged
        // through the listener set above.
        mBinding.registerProtocolCbContainer.setOnClickListener {
            mBinding.registerProtocolCb.isChecked = !mBinding.registerProtocolCb.isChecked
        }

        mBinding.tvRegister.setOnClickListener {
            // Re-reads the phone from the input and shows its error hint when the number is empty
            // or not a mobile number; code comes from the last text change.
            if (!verifyCanSendCode()) return@setOnClickListener
            if (StringUtils.isEmpty(code)) {
                showToast("请输入正确的验证码")
                return@setOnClickListener
            }

            if (mBinding.registerProtocolCb.isChecked) {
                //请求校验验证码
                delayShowActivityLoading(1500)

                checkPhone = phone
                val checkCodePostBody = CheckCodePostBody(checkPhone, code, VerifiedCodeScene.REGISTER)
                mViewModel.checkCode(checkCodePostBody)
            } else {
                showToast("请阅读并同意协议")
            }
        }
        // Runs only after a successful check; the check code from the result and the saved
        // checkPhone go into the body passed to the set-password screen.
        mViewModel.checkCodeLD.observe(this) {
            val currentAppVersionName =
                VersionUtils.getCurrentAppVersionName(CommonApplication.getApplication())
            val bodyPost = RegisterPostBody().apply {
                terminalType = "1"
                terminalId = "terminalId"
                terminalVersion = currentAppVersionName
                checkCode = it.checkCode
                phoneNum = checkPhone
            }
            jump2SetPwdActivity(bodyPost)
        }
    }

    override fun initBiz() {
        super.initBiz()

        // A successful send locks the resend action through startCountDown and drops the pending
        // loading indicator.
        mViewModel.sendCodeLD.observe(this) {
            startCountDown()
            cancelDelayShowActivityLoading()
        }
    }

    /**
     * The button turns blue only when both fields are filled and the box is checked, and grey when
     * either field is empty. With both filled but the box unchecked, the background is left as
     * onCheckedChanged last set it. An 11-character phone such as 13800000000 only brightens the
     * resend text; sending still requires PhoneUtil.isMobile.
     */
    fun onTextChanged() {
        phone = mBinding.registerPhoneEt.getInputContent()
        code = mBinding.registerCodeEt.getInputContent()
        if (phone.isEmpty())
            mBinding.registerPhoneEt.hideRight()
        else
            mBinding.registerPhoneEt.showRight()
        if (phone.length == 11)
            mBinding.registerCodeEt.updateRightTvAlpha(1f)
        else
            mBinding.registerCodeEt.updateRightTvAlpha(0.5f)
        if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(code)) {
            mBinding.tvRegister.setBackgroundResource(R.drawable.bg_rect_solid_ceced1_radius_10)
        } else {
            if (mBinding.registerProtocolCb.isChecked) {
                mBinding.tvRegister.setBackgroundResource(R.drawable.res_bg_solid_ff2759d4_radius_10)
            }
        }
        if (!StringUtils.isEmpty(phone)) {
            mBinding.registerPhoneEt.hieErrorHint()
        }
    }

    /**
     * Same colour rule as onTextChanged, applied when the box changes: blue needs checked plus a
     * non-empty phone and code.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            if (!StringUtils.isEmpty(phone) &&
                !StringUtils.isEmpty(code)
            ) {
                mBinding.tvRegister.setBackgroundResource(R.drawable.res_bg_solid_ff2759d4_radius_10)
            } else {
                mBinding.tvRegister.setBackgroundResource(R.drawable.bg_rect_solid_ceced1_radius_10)
            }
        } else {
            mBinding.tvRegister.setBackgroundResource(R.drawable.bg_rect_solid_ceced1_radius_10)
        }
    }

    /**
     * The phone field's action clears it. The code field's action sends a code only for a valid
     * mobile number and only while rightTvTag is null, that is, when no countdown is running, so
     * repeated taps within 60 seconds send nothing.
     */
    override fun OnInputRightActionClick(inputEditTextView: InputEditText?, view: View?) {
        inputEditTextView?.let {
            when (inputEditTextView.id) {
                R.id.register_phone_et -> {
                    mBinding.registerPhoneEt.clearInputContent()
                }

                R.id.register_code_et -> {
                    if (PhoneUtil.isMobile(phone)) {
                        if (mBinding.registerCodeEt.rightTvTag == null) {
                            delayShowActivityLoading(1500)
                            val sendCodePostBody = SendCodePostBody(phone, VerifiedCodeScene.REGISTER, "terminalId")
                            mViewModel.sendVerifyCode(sendCodePostBody)
                        }

                    }
                }
            }
        }
    }

    private fun verifyCanSendCode(): Boolean {
        phone = mBinding.registerPhoneEt.getInputContent()
        return if (StringUtils.isEmpty(phone) || !PhoneUtil.isMobile(phone)) {
            mBinding.registerPhoneEt.showErrorHint()
            false
        } else {
            true
        }
    }

    /**
     * Hides any delayed loading once the base class reports the end of a tagged action.
     */
    override fun onFinallyAction(tag: String) {
        super.onFinallyAction(tag)
        cancelDelayShowActivityLoading()
    }

    override fun onDestroy() {
        mTimer?.cancel()
        super.onDestroy()
    }

    private fun startCountDown() {
        // A non-null tag marks the countdown as active; OnInputRightActionClick checks it, and
        // onFinish resets it to null.
        mBinding.registerCodeEt.setRightTvTag(true)
        mBinding.registerCodeEt.updateRightTvAlpha(0.5f)
        mBinding.registerCodeEt.getFocus()
        // 60 000 ms in 1 000 ms ticks; integer division truncates, so 59 400 ms left shows
        // "59s后重新发送" and 1 500 ms shows "1s".
        mTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val second = "${millisUntilFinished / 1000}s后重新发送"
                mBinding.registerCodeEt.updateRightTvText(second)
            }

            // Restores full alpha and the retry text so the code can be requested again.
            override fun onFinish() {
                mBinding.registerCodeEt.setRightTvTag(null)
                mBinding.registerCodeEt.updateRightTvAlpha(1f)
                mBinding.registerCodeEt.updateRightTvText("重新获取")
            }
        }
        mTimer!!.start()
    }

    private var jumpLoginCastLongDialog: YoConfirmDialogFragment? = null
    private fun showAlreadyRegisterDialog() {
    }
}
