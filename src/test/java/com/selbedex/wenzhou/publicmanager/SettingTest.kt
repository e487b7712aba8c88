/*
 * Tests the settings screen for a logged-in account, covering account cancellation and logout, and
 * for a logged-out one, covering the policy pages. settingsLoggedInAs registers through
 * TestGateway and stores the token and user info, so the activity starts logged in.
 * loggedOutToLogin then checks the three results every exit must have: LoginActivity queued, the
 * stored token empty, and UserContext reporting no login.
 */
package com.selbedex.wenzhou.publicmanager

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.selbedex.android.core.kv.KeyValueManager
import com.selbedex.wenzhou.publicmanager.common.manager.TokenService
import com.selbedex.wenzhou.publicmanager.common.manager.UserContext
import com.selbedex.wenzhou.publicmanager.common.model.TokenInfo
import com.selbedex.wenzhou.publicmanager.common.model.UserInfo
import com.selbedex.wenzhou.publicmanager.common.ui.activity.CommonPrivateActivity
import com.selbedex.wenzhou.publicmanager.common.ui.activity.CommonProtocolActivity
import com.selbedex.wenzhou.publicmanager.main.R
import com.selbedex.wenzhou.publicmanager.main.ui.activity.LoginActivity
import com.selbedex.wenzhou.publicmanager.main.ui.activity.SettingActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.selbedex.wenzhou.publicmanager.common.R as CommonR

@RunWith(RobolectricTestRunner::class)
class SettingTest {

    @get:org.junit.Rule
    val fresh = FreshApp()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Settings for an account logged in as the login screen leaves it: token and user stored. */
    private fun settingsLoggedInAs(phone: String): SettingActivity {
        TestGateway.register(phone)
        TokenService.saveAccessToken(TokenInfo().apply { accessToken = TestGateway.login(phone) })
        UserContext.saveUserInfoToLocal(UserInfo().apply { phoneNum = phone })
        return Robolectric.buildActivity(SettingActivity::class.java).setup().get()
    }

    private fun loggedOutToLogin() {
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // This reads key-value storage rather than TokenService, so the stored copy must be
        // cleared and not only the in-memory one.
        assertEquals("", KeyValueManager.getInstance().getString("accessToken", ""))
        assertTrue(!UserContext.userHasLogin())
    }

    @Test
    fun cancellingTheAccountRemovesItAndLogsOut() {
        val settings = settingsLoggedInAs("13500006666")
        assertEquals("1.0.0", settings.findViewById<TextView>(R.id.tv_current_version).text.toString())
        // item_module_cache is the row that calls the gateway here, so the test waits for its
        // success toast.
        settings.findViewById<View>(R.id.item_module_cache).performClick()
        waitUntil { latestToast() == "注销成功" }
        loggedOutToLogin()
        // A login code request for the cancelled phone now returns errorCode 2016 instead of
        // success.
        val answer = TestGateway.post("/gateway/auth/verifycode/send", JSONObject().put("phone", "13500006666").put("scene", 1).put("terminalId", ""))
        assertEquals("2016", answer.getString("errorCode"))
    }

    @Test
    fun logoutClearsTheLoginAndOpensLogin() {
        val settings = settingsLoggedInAs("13500007777")
        val logout = settings.findViewById<TextView>(R.id.logout)
        assertEquals("退出登录", logout.text.toString())
        logout.performClick()
        loggedOutToLogin()
    }

    /** Taps a policy row: its page shows title, loads the address and closes from the title bar. */
    private fun opensPolicy(settings: SettingActivity, row: Int, page: Class<out android.app.Activity>, title: String, address: String) {
        settings.findViewById<View>(row).performClick()
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(page.name, intent.component!!.className)
        val web = Robolectric.buildActivity(page, intent).setup().get()
        assertTrue(title in visibleTexts(web.findViewById(CommonR.id.titleBar)))
        // Only the end of the loaded URL is checked, so the base address can vary.
        assertTrue(shadowOf(web.findViewById<WebView>(CommonR.id.webView)).lastLoadedUrl.endsWith(address))
        // The back view lives in the core library's title bar, hence that library's R.
        web.findViewById<View>(com.selbedex.android.core.R.id.fl_back_view).performClick()
        assertTrue(web.isFinishing)
    }

    @Test
    fun policyRowsOpenTheirPages() {
        // No login is stored, so the bottom button shows the go-to-login text instead of logout.
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals("去登录", settings.findViewById<TextView>(R.id.logout).text.toString())
        opensPolicy(settings, R.id.item_module_private, CommonPrivateActivity::class.java, "隐私政策", "#/privacypolicy")
        opensPolicy(settings, R.id.item_module_protocol, CommonProtocolActivity::class.java, "用户协议", "#/useragreement")
    }
}
