/*
 * Robolectric tests of the login screen against the local TestGateway, each on a fresh app. The
 * helpers find the agreement dialog by its tag, bind the screen's views from its container, fill
 * in the phone and tap send code, and open the slide check in the latest dialog. The tests cover a
 * full code login, the agreement tick and the countdown, the policy link and declining, an
 * unregistered phone, and the order of the send-code checks.
 */
package com.selbedex.wenzhou.publicmanager

import android.view.View
import androidx.fragment.app.DialogFragment
import com.selbedex.android.core.kv.KeyValueManager
import com.selbedex.wenzhou.publicmanager.common.R as CommonR
import com.selbedex.wenzhou.publicmanager.common.manager.UserContext
import com.selbedex.wenzhou.publicmanager.common.ui.activity.CommonPrivateActivity
import com.selbedex.wenzhou.publicmanager.common.ui.customview.SlideLockView
import com.selbedex.wenzhou.publicmanager.main.ui.activity.LoginActivity
import com.selbedex.wenzhou.publicmanager.main.ui.activity.MainActivity
import com.selbedex.wenzhou.publicmanager.main.databinding.ActivityLoginBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @get:org.junit.Rule
    val fresh = FreshApp()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * On a fresh app the screen shows this dialog at once, under this tag.
     */
    private fun agreementDialog(login: LoginActivity) =
        login.supportFragmentManager.findFragmentByTag("AgreementDialogFragmentTag") as DialogFragment

    /**
     * Binds to the existing views rather than inflating new ones, so changes act on the live
     * screen.
     */
    private fun binding(login: LoginActivity) = ActivityLoginBinding.bind(login.findViewById(com.selbedex.wenzhou.publicmanager.main.R.id.container))

    /** Types the phone, ticks the agreement and asks for a code. */
    private fun askCode(login: LoginActivity, phone: String, tick: Boolean = true) {
        val b = binding(login)
        b.etUserPhone.setText(phone)
        // Ticks the agreement through its container only when it is unticked, so repeated calls
        // never untick it.
        if (tick && !b.registerProtocolCb.isChecked) b.registerProtocolCbContainer.performClick()
        b.tvSendVerifyCode.performClick()
    }

    private fun slideOpen() {
        // Calls the slide lock's open callback directly instead of dragging it; the tests then
        // wait for the code to be sent.
        ShadowDialog.getLatestDialog().findViewById<SlideLockView>(CommonR.id.slide_lock_ope).onLockOpen()
    }

    @Test
    fun smsCodeLoginOpensMainWithTokenAndUserStored() {
        // The phone is registered with the gateway first, so a code can be sent to it.
        TestGateway.register("13800005678")
        val login = launchApp() as LoginActivity
        // The agreement dialog is accepted first, because launching a fresh app shows it.
        agreementDialog(login).dialog!!.findViewById<View>(CommonR.id.tv_sure).performClick()
        askCode(login, "13800005678")
        slideOpen()
        // The gateway records each SMS, and exactly one for this phone in scene 1 must go out.
        waitUntil { TestGateway.sms.count { it.contains(" 13800005678 scene 1") } == 1 }
        val b = binding(login)
        // The login button must not be clickable until a code is typed.
        assertFalse(b.btnLogin.isClickable)
        b.etVerifyCode.setText(TestGateway.codeSentTo("13800005678"))
        assertTrue(b.btnLogin.isClickable)
        b.btnLogin.performClick()
        // Login runs asynchronously, so the test waits until MainActivity is started.
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        assertTrue(login.isFinishing)
        // A successful login must store a non-blank access token and the user with this phone, and
        // set first_use to false.
        assertTrue(KeyValueManager.getInstance().getString("accessToken", "").isNotBlank())
        assertEquals("13800005678", UserContext.getUserInfo()!!.phoneNum)
        assertFalse(KeyValueManager.getInstance().getBoolean("first_use", true))
    }

    @Test
    fun untickedAgreementStopsLoginAndTheCodeCanBeAskedAgainAfterTheCountdown() {
        TestGateway.register("13800006789")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        askCode(login, "13800006789")
        slideOpen()
        waitUntil { TestGateway.sms.any { it.contains(" 13800006789 scene 1") } }
        val b = binding(login)
        b.etVerifyCode.setText(TestGateway.codeSentTo("13800006789"))
        // The agreement is unticked after the code arrives, so the login tap must stop at the
        // agreement check with its toast and start no activity.
        b.registerProtocolCbContainer.performClick()
        b.btnLogin.performClick()
        assertEquals("请阅读并同意用户协议、隐私政策", latestToast())
        // Advancing the clock 61 seconds runs out the countdown; the send button must then show
        // the text asserted below and be clickable again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertEquals("重新发送", b.tvSendVerifyCode.text.toString())
        assertTrue(b.tvSendVerifyCode.isClickable)
    }

    @Test
    fun agreementLinksOpenThePolicyAndDisagreeingExits() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val dialog = agreementDialog(login).dialog!!
        val text = dialog.findViewById<android.widget.TextView>(CommonR.id.tv_click_able).text as android.text.Spanned
        // Clicks the first link span in the agreement text directly, and it must open the policy
        // screen.
        text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java)[0].onClick(dialog.findViewById(CommonR.id.tv_click_able))
        assertEquals(CommonPrivateActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Declining must close the login screen and leave first_use at its default.
        dialog.findViewById<View>(CommonR.id.tv_cancel).performClick()
        assertTrue(login.isFinishing)
        assertTrue(KeyValueManager.getInstance().getBoolean("first_use", true))
    }

    @Test
    fun unregisteredPhoneIsToldToRegister() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // This phone was never registered with the gateway, so after the slide check the screen
        // must show the register prompt toast.
        askCode(login, "13900001111")
        slideOpen()
        waitUntil { latestToast() == "用户未注册，请先注册！" }
    }

    @Test
    fun sendCodeChecksPhoneThenAgreementInOrder() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // With the agreement unticked, an empty phone, a five-digit phone and a valid phone each
        // stop at a different check: phone missing, phone malformed, then agreement.
        askCode(login, "", tick = false)
        assertEquals("请输入手机号", latestToast())
        askCode(login, "12345", tick = false)
        assertEquals("请输入正确的手机号", latestToast())
        askCode(login, "13800005678", tick = false)
        assertEquals("请阅读并同意用户协议、隐私政策", latestToast())
        // No check passed, so no dialog holding the slide lock may have been shown.
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<View>(CommonR.id.slide_lock_ope) != null })
    }
}
