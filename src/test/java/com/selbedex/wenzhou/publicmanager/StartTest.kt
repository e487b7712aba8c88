package com.selbedex.wenzhou.publicmanager

import android.app.Activity
import android.os.Looper
import com.selbedex.android.core.kv.KeyValueManager
import com.selbedex.wenzhou.publicmanager.main.ui.activity.LoginActivity
import com.selbedex.wenzhou.publicmanager.main.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /** Starts the launcher activity, lets the splash delay pass and opens the activity it starts. */
    private fun launch(): Activity {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activityClass = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(activityClass, next).setup().get()
    }

    @Test
    fun loggedOutStartShowsLogin() {
        val login = launch()
        assertEquals(LoginActivity::class.java, login.javaClass)
        assertFalse(login.isFinishing)
    }

    @Test
    fun storedTokenStartOpensMain() {
        KeyValueManager.getInstance().putString("accessToken", "token-from-an-earlier-login")
        assertEquals(MainActivity::class.java, launch().javaClass)
    }
}
