/*
 * Tests CommonWebActivity as opened through WebRouter. It covers link and rich-text loading, the
 * JavaScript bridge, back navigation, the geolocation prompt, the progress bar, saving a base64
 * image and the blank-link error view. Each test routes first, then builds the activity from the
 * intent the router queued. Bridge calls go in through nativeBridgeMethod as JSON with a
 * callbackName and a data string, and the answers are read from the last script the shadow WebView
 * evaluated.
 */
package com.selbedex.wenzhou.publicmanager

import android.Manifest
import android.content.DialogInterface
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ProgressBar
import com.selbedex.wenzhou.publicmanager.common.R
import com.selbedex.wenzhou.publicmanager.common.router.WebRouter
import com.selbedex.wenzhou.publicmanager.common.ui.activity.CommonWebActivity
import com.selbedex.wenzhou.publicmanager.common.ui.customview.WenZhouPublicManagerWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class WebTest {

    @get:org.junit.Rule
    val fresh = FreshApp()

    private val app get() = RuntimeEnvironment.getApplication()

    /** The web page the app opens through WebRouter's route. */
    private fun opened(route: () -> Unit): CommonWebActivity {
        route()
        // Building from the queued intent keeps the extras the router set.
        return Robolectric.buildActivity(CommonWebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    private fun CommonWebActivity.web() = findViewById<WenZhouPublicManagerWebView>(R.id.webView)

    private fun CommonWebActivity.title() = visibleTexts(findViewById(R.id.titleBar))

    @Test
    fun linkAndRichTextLoadAndTheBridgeAnswersThePage() {
        val page = opened { WebRouter.jump2CommonWeb(app, "https://m.wztf121.com/") }
        assertEquals("https://m.wztf121.com/", shadowOf(page.web()).lastLoadedUrl)
        // data is itself a JSON string, escaped inside the outer object.
        page.web().nativeBridgeMethod("""{"callbackName":"navigation.setTitle","data":"{\"title\":\"温州台风\"}"}""")
        waitUntil { "温州台风" in page.title() }
        // Answers reach the page as a call to its receiveMessage function.
        assertTrue(shadowOf(page.web()).lastEvaluatedJavascript.startsWith("javascript:aiwz.receiveMessage("))
        page.web().nativeBridgeMethod("""{"callbackName":"device.getNetworkType","data":""}""")
        // The network type answer arrives later, so the test waits for its callback name in the
        // evaluated script.
        waitUntil { shadowOf(page.web()).lastEvaluatedJavascript.contains("device.getNetworkType") }
        page.findViewById<View>(com.selbedex.android.core.R.id.fl_back_view).performClick()
        assertTrue(page.isFinishing)

        val rich = opened { WebRouter.jump2CommonWebForRichText(app, "<p>燃气安全</p>", "燃气知识") }
        // Rich text is loaded as data with a base URL, not as a URL.
        assertEquals("<p>燃气安全</p>", shadowOf(rich.web()).lastLoadDataWithBaseURL.data)
        assertTrue("燃气知识" in rich.title())
    }

    @Test
    fun backStepsThroughThePagesBeforeClosing() {
        val page = opened { WebRouter.jump2CommonWeb(app, "https://m.wztf121.com/") }
        // Two history entries let the first back press go back inside the WebView. After that
        // nothing is left to go back to, so the second press finishes the activity.
        shadowOf(page.web()).pushEntryToHistory("https://m.wztf121.com/")
        shadowOf(page.web()).pushEntryToHistory("https://m.wztf121.com/news")
        page.onBackPressed()
        assertFalse(page.isFinishing)
        assertEquals(1, shadowOf(page.web()).goBackInvocations)
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }

    @Test
    fun locationIsGivenToThePageOnlyWhenThePersonAllowsIt() {
        val page = opened { WebRouter.jump2CommonWeb(app, "https://m.wztf121.com/") }
        val answers = mutableListOf<Boolean>()
        // The callback records the allow flag. Nothing is answered until the dialog's positive
        // button is pressed.
        shadowOf(page.web()).webChromeClient.onGeolocationPermissionsShowPrompt("https://m.wztf121.com/") { _, allow, _ -> answers += allow }
        assertEquals(emptyList<Boolean>(), answers)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), answers)
    }

    @Test
    fun progressBarShowsAgainForTheNextPageAndFollowsItsProgress() {
        val page = opened { WebRouter.jump2CommonWeb(app, "https://m.wztf121.com/") }
        val bar = page.findViewById<ProgressBar>(R.id.load_web_progress_bar)
        val chrome = shadowOf(page.web()).webChromeClient
        chrome.onProgressChanged(page.web(), 10)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700))
        chrome.onProgressChanged(page.web(), 100)
        // At 100 the bar is hidden, and the next 10 must show it again for the following page.
        assertEquals(View.GONE, bar.visibility)
        chrome.onProgressChanged(page.web(), 10)
        assertEquals(View.VISIBLE, bar.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700))
        chrome.onProgressChanged(page.web(), 50)
        // The idle lets the bar reach 50 before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        assertEquals(50, bar.progress)
    }

    @Test
    fun savedBase64ImageReachesTheAlbumAndThePageIsTold() {
        // Storage permissions are granted up front so the save path runs without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val page = opened { WebRouter.jump2CommonWeb(app, "https://m.wztf121.com/") }
        val png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR4nGNgYPj/HwADAgH/eL9GtQAAAABJRU5ErkJggg=="
        page.web().nativeBridgeMethod("""{"callbackName":"util.saveBase64Image","data":"{\"data\":\"data:image/png;base64,$png\"}"}""")
        // orEmpty covers the case where no script has run yet.
        waitUntil { shadowOf(page.web()).lastEvaluatedJavascript.orEmpty().contains("util.saveBase64Image") }
        assertTrue(shadowOf(page.web()).lastEvaluatedJavascript.contains("保存到相册成功"))
        // Exactly one image row in MediaStore shows the file reached the album.
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { assertEquals(1, it.count) }

        // A data string that is not a data URL must be answered with a script containing 1004.
        page.web().nativeBridgeMethod("""{"callbackName":"util.saveBase64Image","data":"{\"data\":\"Q\"}"}""")
        waitUntil { shadowOf(page.web()).lastEvaluatedJavascript.contains("1004") }
    }

    @Test
    fun blankLinkShowsTheErrorView() {
        // A link of a single space counts as blank: the error view shows its message and no URL is
        // loaded.
        val page = opened { WebRouter.jump2CommonWeb(app, " ") }
        assertTrue(app.getString(R.string.res_web_html_lose) in visibleTexts(page.findViewById(R.id.empty_error_view)))
        assertEquals(null, shadowOf(page.web()).lastLoadedUrl)
    }

    @Test
    fun malformedBridgeNameIsRefused() {
        val page = opened { WebRouter.jump2CommonWeb(app, "https://m.wztf121.com/") }
        // A callbackName with no dot gets the core parameter-error message. wallet.pay, which has
        // the dotted form, gets an answer that names it.
        page.web().nativeBridgeMethod("""{"callbackName":"close","data":""}""")
        assertTrue(shadowOf(page.web()).lastEvaluatedJavascript.contains(app.getString(com.selbedex.android.core.R.string.core_param_error)))
        page.web().nativeBridgeMethod("""{"callbackName":"wallet.pay","data":""}""")
        assertTrue(shadowOf(page.web()).lastEvaluatedJavascript.contains("wallet.pay"))
    }
}
