package com.selbedex.wenzhou.publicmanager

import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Starts the app in its host, as the README says, with the gateway stand-in behind it: the
 * launcher activity, past the splash, then prints the screen it lands on and its dialogs with
 * their visible texts. Left out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun launch() {
        // Referencing the object initialises TestGateway before the app starts.
        TestGateway
        val screen = launchApp()
        // One second of main-looper time lets the splash move on and queued work run before the
        // screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        println("Screen: ${screen.javaClass.simpleName}")
        visibleTexts(screen.window.decorView).forEach { println("  $it") }
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { dialog ->
            println("Dialog:")
            visibleTexts(dialog.window!!.decorView).forEach { println("  $it") }
        }
    }
}
