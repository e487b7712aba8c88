/*
 * Robolectric tests of the shared network layer, each starting from a fresh app through the
 * FreshApp rule. One test runs a local HTTP server to check that an error status and a body that
 * cannot be parsed into the expected type both reach the failure callback, with different
 * exception types. Another checks that a result handed to a screen's callback is dropped once the
 * screen is destroyed, and that a view model's request is disposed when its store is cleared. The
 * rest check the appKey header rule and that text which fails to decrypt comes back unchanged.
 */
package com.selbedex.wenzhou.publicmanager

import android.os.Looper
import com.selbedex.android.core.common.exception.HttpDataBeNullException
import com.selbedex.android.core.common.exception.ServerException
import com.selbedex.android.core.data.HttpResponse
import com.selbedex.android.core.jetpack.vm.BaseViewModel
import com.selbedex.android.core.net.HttpManager
import com.selbedex.android.core.net.callback.MainHttpCallback
import com.selbedex.android.core.net.framework.HttpCallback
import com.selbedex.wenzhou.publicmanager.common.db.MyQueryCallback
import com.selbedex.wenzhou.publicmanager.common.manager.Aes2Utils
import com.selbedex.wenzhou.publicmanager.common.network.RequestAppKeyDecoration
import com.selbedex.wenzhou.publicmanager.main.ui.activity.LoginActivity
import com.sun.net.httpserver.HttpServer
import io.reactivex.rxjava3.core.Observable
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/** The network layer's rules that the screens rest on: failures, cancelling and request headers. */
@RunWith(RobolectricTestRunner::class)
class CoreNetTest {

    @get:org.junit.Rule
    val fresh = FreshApp()

    @Test
    fun errorStatusAndUnparsableBodyAreFailures() {
        // Port 0 lets the system pick a free port, which is then read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") {
                // The /down path answers 500; every other path answers 200 with the same JSON
                // object.
                it.sendResponseHeaders(if (it.requestURI.path == "/down") 500 else 200, 0)
                // The body is a JSON object while the callback expects a list of strings, so the
                // 200 answer cannot be parsed into it.
                it.responseBody.use { body -> body.write("{\"msg\":\"news\"}".toByteArray()) }
            }
            start()
        }
        try {
            // With no interceptors, the requests reach the server exactly as built.
            HttpManager.init(RuntimeEnvironment.getApplication(), emptyList())
            val failures = CopyOnWriteArrayList<Exception>()
            val callback = object : HttpCallback<List<String>> {
                override fun onCallSuccess(data: List<String>?) {}
                override fun onCallFailure(e: Exception) { failures += e }
            }
            HttpManager.getInstance().enqueue(Request.Builder().url("http://127.0.0.1:${server.address.port}/down").build(), callback)
            HttpManager.getInstance().enqueue(Request.Builder().url("http://127.0.0.1:${server.address.port}/news").build(), callback)
            // Callbacks arrive on other threads, hence the thread-safe list and the wait for both
            // answers before asserting.
            waitUntil { failures.size == 2 }
            // The 500 must give a ServerException and the unparsable 200 an
            // HttpDataBeNullException. Order is not checked, because the two calls race.
            assertTrue(failures.any { it is ServerException } && failures.any { it is HttpDataBeNullException })
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun resultsAndRequestsStopWithTheirScreenAndModel() {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val delivered = mutableListOf<String>()
        object : MainHttpCallback<String>(screen.get()) {
            override fun onSuccess(data: String) { delivered += data }
        }.onCallSuccess("late")
        screen.destroy()
        // Running the looper lets any pending delivery happen, and none of it may reach the
        // destroyed screen.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), delivered)

        val store = androidx.lifecycle.ViewModelStore()
        // NewInstanceFactory builds the plain base view model and ties it to this store, so
        // clearing the store clears the model.
        val model = androidx.lifecycle.ViewModelProvider(store, androidx.lifecycle.ViewModelProvider.NewInstanceFactory())[BaseViewModel::class.java]
        val subscribed = AtomicBoolean()
        val disposed = AtomicBoolean()
        // The request never ends; it only records when it is subscribed and when it is disposed.
        model.justRequest("never") { Observable.never<HttpResponse<String>>().doOnSubscribe { subscribed.set(true) }.doOnDispose { disposed.set(true) } }
        // The subscription may happen off the test thread, so the store is cleared only after the
        // request has started.
        waitUntil { subscribed.get() }
        store.clear()
        // Clearing the store must dispose the running request.
        waitUntil { disposed.get() }
    }

    @Test
    fun appKeyIsAddedToTheRegistrationPathOnly() {
        val decoration = RequestAppKeyDecoration("key-1")
        // This path is the registration call, so the decoration must add the appKey header to it.
        val registration = Request.Builder().url("http://localhost:8090/gateway/auth/user/otherTypeRegisterr").build()
        val builder = registration.newBuilder()
        decoration.decorateRequest(registration.url.toString(), registration, builder)
        assertEquals("key-1", builder.build().header("appKey"))
        // Any other gateway path must leave the header off.
        val other = Request.Builder().url("http://localhost:8090/gateway/news/latest").build()
        val otherBuilder = other.newBuilder()
        decoration.decorateRequest(other.url.toString(), other, otherBuilder)
        assertEquals(null, otherBuilder.build().header("appKey"))
    }

    @Test
    fun storedTextThatCannotBeDecryptedComesBackAsStored() {
        // The text is encrypted with one key and decrypted with another. The decryption fails, and
        // the stored text must come back unchanged rather than as an error.
        val stored = Aes2Utils.aesEncryptStr("{\"phoneNum\":\"13800001111\"}", "REPLACE_WITH_KEY")
        assertEquals(stored, Aes2Utils.aesDecodeStr(stored, "ANOTHER_KEY_1234"))
        // Logging a query that has a user id argument must run without throwing.
        MyQueryCallback().onQuery("SELECT * FROM http_cache WHERE target LIKE '%user%' AND userId = ?", listOf("13800001111"))
    }
}
