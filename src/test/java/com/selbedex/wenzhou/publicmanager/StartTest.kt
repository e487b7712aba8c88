/*
 * Checks the splash routing. With no stored access token, launchApp lands on LoginActivity. Once
 * any non-empty token is in key-value storage, the same launch lands on MainActivity without the
 * token being checked with the gateway.
 */
package com.selbedex.wenzhou.publicmanager

import com.selbedex.android.core.kv.KeyValueManager
import com.selbedex.wenzhou.publicmanager.main.ui.activity.LoginActivity
import com.selbedex.wenzhou.publicmanager.main.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @get:org.junit.Rule
    val fresh = FreshApp()

    @Test
    fun startShowsLoginThenMainOnceATokenIsStored() {
        assertEquals(LoginActivity::class.java, launchApp().javaClass)
        KeyValueManager.getInstance().putString("accessToken", "token-from-an-earlier-login")
        assertEquals(MainActivity::class.java, launchApp().javaClass)
    }
}
