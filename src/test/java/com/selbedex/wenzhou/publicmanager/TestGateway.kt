package com.selbedex.wenzhou.publicmanager

import android.os.Looper
import android.widget.TextView
import gateway.GatewayServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The gateway stand-in, started once per test JVM at the address the build gives gateway.host;
 * the SMS texts it sends are kept here, as a phone would receive them.
 */
object TestGateway {
    /**
     * gateway.host is a full URL: its port is where the server listens, and requests go to host
     * plus path.
     */
    private val host = System.getProperty("gateway.host")
    /**
     * Copy-on-write because the server's threads append while tests read.
     */
    val sms = CopyOnWriteArrayList<String>()

    init {
        // The content file is opened relative to the working directory; the callback gets each SMS
        // text the server sends.
        GatewayServer(URI(host).port, File("stubs/gateway/content.json")) { sms += it }.start()
    }

    /** The code in the latest SMS sent to phone. */
    fun codeSentTo(phone: String): String = Regex("\\d{6}").find(sms.last { it.contains(" $phone ") }.substringAfter("验证码是"))!!.value

    /** Registers an account straight at the gateway, as the register screen would. */
    fun register(phone: String, password: String = "abc123") {
        // The check step turns the scene 3 SMS code into a checkCode, which register takes in
        // place of the SMS code.
        post("/gateway/auth/verifycode/send", JSONObject().put("phone", phone).put("scene", 3).put("terminalId", "t"))
        val ticket = post("/gateway/auth/verifycode/check",
            JSONObject().put("phone", phone).put("scene", 3).put("confirmationCode", codeSentTo(phone)))
            .getJSONObject("data").getString("checkCode")
        post("/gateway/auth/user/register", JSONObject().put("phoneNum", phone).put("checkCode", ticket).put("password", password))
    }

    /** Logs phone in at the gateway with an SMS code and returns its access token. */
    fun login(phone: String): String {
        post("/gateway/auth/verifycode/send", JSONObject().put("phone", phone).put("scene", 1).put("terminalId", ""))
        // The token endpoint takes a form body, unlike the JSON posts elsewhere.
        val form = okhttp3.FormBody.Builder().add("grantType", "mobile").add("phoneNum", phone)
            .add("confirmationCode", codeSentTo(phone)).build()
        val request = Request.Builder().url("$host/gateway/auth/oauth/token").post(form).build()
        // The HTTP status is not checked: a refused login fails at the missing "data" object.
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }.getJSONObject("data").getString("accessToken")
    }

    fun post(path: String, body: JSONObject): JSONObject {
        val request = Request.Builder().url(host + path).post(body.toString().toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }
}

/** Runs the main looper until condition holds, while the app's requests finish on their threads. */
fun waitUntil(condition: () -> Boolean) {
    // A ten-second cap makes a condition that never holds fail the test instead of hanging it.
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "condition not met in time" }
        // Advancing the paused looper runs posted UI work; the real sleep gives the request
        // threads time to finish.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        Thread.sleep(20)
    }
}

/** The text of the latest toast (the app's toasts carry their own view). */
fun latestToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.selbedex.android.core.R.id.toastContent)?.text?.toString()

/** Starts the app's launcher activity, lets the splash delay pass and opens the activity it starts. */
fun launchApp(): android.app.Activity {
    org.robolectric.Robolectric.buildActivity(SplashActivity::class.java).setup()
    // Two seconds of looper time covers the splash delay before it starts the next activity.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
    val next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
    // Built from the started intent, so its extras reach the next activity.
    return org.robolectric.Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(android.app.Activity::class.java), next)
        .setup().get()
}

/** The texts a person sees under view: each visible text view's text, else its hint. */
fun visibleTexts(view: android.view.View): List<String> = when {
    // A view that is not visible hides its whole subtree, children included.
    view.visibility != android.view.View.VISIBLE -> emptyList()
    // Text wins over hint; blank text falls back to the hint, and if both are blank nothing is
    // listed.
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.toString()?.takeIf { it.isNotBlank() })
    view is android.view.ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Taps the row at position of a laid-out RecyclerView, as a finger would. */
fun tap(list: androidx.recyclerview.widget.RecyclerView, position: Int) {
    // Throws if no row is laid out at that position, such as one scrolled off screen.
    val row = list.findViewHolderForAdapterPosition(position)!!.itemView
    val x = row.left + row.width / 2f
    val y = row.top + row.height / 2f
    val time = android.os.SystemClock.uptimeMillis()
    list.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
    // Down and up at one point 50 ms apart reads as a tap, neither a drag nor a long press.
    list.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Each test gets a new Application, but the app's singletons outlive it in the test JVM, as they
 * never do across app starts: after each test the database is closed and the in-memory login is
 * forgotten, so the next test starts as a fresh process would.
 */
class FreshApp : org.junit.rules.ExternalResource() {
    override fun after() {
        // The old Room database is closed before the field is cleared, so the next test opens its
        // own on a new Application.
        forget(com.selbedex.android.core.db.DatabaseManager, "myDatabase") { (it as? androidx.room.RoomDatabase)?.close(); null }
        // Tokens are reset to "" rather than null.
        listOf("accessToken", "refreshToken", "publicToken").forEach { forget(com.selbedex.wenzhou.publicmanager.common.manager.TokenService, it) { "" } }
        forget(com.selbedex.wenzhou.publicmanager.common.manager.UserContext, "userInfo") { null }
    }

    private fun forget(owner: Any, field: String, reset: (Any?) -> Any?) {
        // Fields are found by name at run time, so renaming one breaks this rule only when tests
        // run.
        owner.javaClass.getDeclaredField(field).apply { isAccessible = true }.let { it.set(owner, reset(it.get(owner))) }
    }
}
