/*
 * Robolectric checks of core's shared views on a fresh app. Each of three title bar kinds must
 * route a tap on its title to onMiddleClick with that title view. The network error view must show
 * its retry button again, with the progress hidden, when a retry ends in an error.
 */
package com.selbedex.wenzhou.publicmanager

import android.view.View
import com.selbedex.android.core.R
import com.selbedex.android.core.framework.titlebar.ChangeTitleBarViewRelativeLayout
import com.selbedex.android.core.framework.titlebar.imp.SimpleTitleBarClickListener
import com.selbedex.android.core.ui.view.error.NetErrorView
import com.selbedex.android.core.ui.view.titlebar.CommonTitleBarLeftImgRightImgView
import com.selbedex.android.core.ui.view.titlebar.CommonTitleBarLeftImgRightTextView
import com.selbedex.android.core.ui.view.titlebar.CoreTitleBarLeftImgMiddleTextView
import com.selbedex.wenzhou.publicmanager.main.ui.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The shared views' rules: title taps and the error view's retry. */
@RunWith(RobolectricTestRunner::class)
class CoreViewTest {

    @get:org.junit.Rule
    val fresh = FreshApp()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun tappingTheTitleIsAMiddleClick() {
        // The three bars share the title id from core's resources, so the same lookup works for
        // each of them.
        val bars = listOf<ChangeTitleBarViewRelativeLayout>(CommonTitleBarLeftImgRightImgView(app),
            CommonTitleBarLeftImgRightTextView(app), CoreTitleBarLeftImgMiddleTextView(app))
        val tapped = mutableListOf<View>()
        bars.forEach { bar ->
            bar.titleBarClickListener = object : SimpleTitleBarClickListener() {
                override fun onMiddleClick(v: View) { tapped += v }
            }
            bar.findViewById<View>(R.id.tv_title).performClick()
        }
        // Each bar must report exactly its own title view, once, in the order the bars were
        // tapped.
        assertEquals(bars.map { it.findViewById<View>(R.id.tv_title) }, tapped)
    }

    @Test
    fun errorShownAgainAfterARetryOffersTheRetryButton() {
        // The view is built on a set-up activity so it has a real activity context.
        val error = NetErrorView(Robolectric.buildActivity(LoginActivity::class.java).setup().get())
        // A retry first switches the view to its progress state; the error that follows must undo
        // that state.
        error.showTryingProgressView()
        error.showErrorView()
        assertEquals(View.VISIBLE, error.findViewById<View>(R.id.btn_error_try_again).visibility)
        assertEquals(View.GONE, error.findViewById<View>(R.id.pb_error_try_again_progress).visibility)
    }
}
