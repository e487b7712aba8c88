/*
 * Walks registration from the login screen through code entry, password setting and the success
 * screen. Each step is built from the intent the previous step queued, as the system would do it.
 * Codes come from the SMS texts that TestGateway records, so registerScreen waits for one sent to
 * the phone for scene 3. The password screen is also tested alone, fed a RegisterPostBody extra,
 * for its rule and match errors.
 */
package com.selbedex.wenzhou.publicmanager

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.selbedex.wenzhou.publicmanager.common.model.RegisterPostBody
import com.selbedex.wenzhou.publicmanager.main.R
import com.selbedex.wenzhou.publicmanager.main.ui.activity.LoginActivity
import com.selbedex.wenzhou.publicmanager.main.ui.activity.RegisterActivity
import com.selbedex.wenzhou.publicmanager.main.ui.activity.SetPwdActivity
import com.selbedex.wenzhou.publicmanager.main.ui.activity.SuccessActivity
import com.selbedex.wenzhou.publicmanager.main.ui.customview.InputEditText
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    @get:org.junit.Rule
    val fresh = FreshApp()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun Activity.input(id: Int) = findViewById<InputEditText>(id)

    private fun InputEditText.type(text: String) = setInputContent(text)

    /**
     * The error hint is a child of the InputEditText and is found by its id inside that view.
     */
    private fun InputEditText.errorHint() = findViewById<TextView>(R.id.base_widget_login_input_error_hint_tv)

    /** Opens the activity the app started last, as the system would. */
    private fun <T : Activity> opened(type: Class<T>): T {
        // Consumes the queued intent. It fails if nothing was started or if the app started
        // another activity.
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The register screen with phone typed, the code sent by the gateway and the agreement ticked. */
    private fun registerScreen(phone: String): RegisterActivity {
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().findViewById<View>(R.id.tv_new_user_register).performClick()
        val register = opened(RegisterActivity::class.java)
        register.input(R.id.register_phone_et).type(phone)
        // Tapping the right-hand container of the code field asks the gateway to send a code; the
        // wait then looks for this phone's scene 3 text.
        register.input(R.id.register_code_et).findViewById<View>(R.id.base_widget_login_input_right_container).performClick()
        waitUntil { TestGateway.sms.any { it.contains(" $phone scene 3") } }
        register.findViewById<View>(R.id.register_protocol_cb_container).performClick()
        return register
    }

    @Test
    fun newAccountRegistersThenCanLogIn() {
        val register = registerScreen("13700001234")
        register.input(R.id.register_code_et).type(TestGateway.codeSentTo("13700001234"))
        register.findViewById<View>(R.id.tv_register).performClick()
        // Registration answers on a background thread, so the test waits until an activity start
        // is queued.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val setPwd = opened(SetPwdActivity::class.java)
        setPwd.input(R.id.set_pwd_set_pwd_password_et).type("abc123")
        setPwd.input(R.id.set_pwd_set_pwd_confirm_password_et).type("abc123")
        setPwd.findViewById<View>(R.id.set_pwd_set_pwd_next_step_tv).performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val success = opened(SuccessActivity::class.java)
        assertEquals("注册成功", success.findViewById<TextView>(R.id.success_hint_tv).text.toString())
        success.findViewById<View>(R.id.success_sure_bt).performClick()
        opened(LoginActivity::class.java)
        // A login code request (scene 1) for the new phone must succeed. SettingTest shows the
        // same request getting errorCode 2016 once the account is cancelled.
        val answer = TestGateway.post("/gateway/auth/verifycode/send", JSONObject().put("phone", "13700001234").put("scene", 1).put("terminalId", ""))
        assertTrue(answer.getBoolean("success"))
    }

    @Test
    fun wrongCodeShowsTheGatewaysMessage() {
        val register = registerScreen("13700005555")
        // Picks a six-digit code that is sure to differ from the one sent.
        val wrong = if (TestGateway.codeSentTo("13700005555") == "000000") "111111" else "000000"
        register.input(R.id.register_code_et).type(wrong)
        register.findViewById<View>(R.id.tv_register).performClick()
        // The toast carries the gateway's error message.
        waitUntil { latestToast() == "验证码错误或已失效" }
    }

    @Test
    fun passwordMustFollowTheRuleAndMatch() {
        val intent = Intent(app, SetPwdActivity::class.java).putExtra("data", RegisterPostBody().apply { phoneNum = "13700009999" })
        val setPwd = Robolectric.buildActivity(SetPwdActivity::class.java, intent).setup().get()
        val password = setPwd.input(R.id.set_pwd_set_pwd_password_et)
        val confirm = setPwd.input(R.id.set_pwd_set_pwd_confirm_password_et)
        password.type("abcdef")
        confirm.type("abcdef")
        // abcdef is rejected by the rule while abc123 passes it below. The error shows on the
        // confirm field's hint and is made visible.
        setPwd.findViewById<View>(R.id.set_pwd_set_pwd_next_step_tv).performClick()
        assertEquals(setPwd.getString(R.string.res_login_please_input_right_password_hint), confirm.errorHint().text.toString())
        assertEquals(View.VISIBLE, confirm.errorHint().visibility)
        password.type("abc123")
        confirm.type("abc124")
        Thread.sleep(2100) // the next button takes one tap per two seconds
        setPwd.findViewById<View>(R.id.set_pwd_set_pwd_next_step_tv).performClick()
        // abc123 passes the rule, so the mismatch with abc124 is what gets reported now.
        assertEquals(setPwd.getString(R.string.res_login_please_sure_twice_password_same), confirm.errorHint().text.toString())
    }
}
