/*
 * Handles notification requests from a page. toast reads a "text" field and shows it as a short
 * Toast on the application context. confirm runs only for an AppCompatActivity host and reads
 * message, title and buttonLabels with fastjson. It answers through callbackJsSDK when the label
 * list is empty or parsing throws.
 */
package com.selbedex.android.core.web.service

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSONObject
import com.selbedex.android.core.web.AbstractBridgeWebView
import com.selbedex.android.core.web.data.BridgeResponse
import java.util.LinkedList

class Notification(context: Context, bridgeWebView: AbstractBridgeWebView) : NativeSupport(context, bridgeWebView) {

    companion object : AbstractBridgeWebView.InjectService {
        const val toast = "notification.toast"
        const val confirm = "notification.confirm"
        override fun inject(set: MutableSet<String>?) {
            set?.add(toast)
            set?.add(confirm)
        }
    }

    /**
     * Parse errors are only logged, and the page gets no reply.
     */
    fun toast(data: String) {
        (mContextRef.get())?.let {
            try {
                val message = JSONObject.parseObject(data).getString("text")
                Toast.makeText(it.applicationContext, message, Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun confirm(data: String) {
        (mWebViewRef.get())?.let { webView ->
            mContextRef.get()?.let { context ->
                if (context is AppCompatActivity) {
                    try {
                        val json = JSONObject.parseObject(data)
                        json.getString("message")
                        json.getString("title")
                        val buttonLabels = json.getJSONArray("buttonLabels")
                        val buttons: MutableList<String> = LinkedList()

                        // Labels are copied in array order, so buttons keep the page's order.
                        for (i in 0 until buttonLabels.size) {
                            val label = buttonLabels.getString(i)
                            buttons.add(label)
                        }
                        // An empty buttonLabels array is answered with a failure response.
                        when (buttonLabels.size) {
                            0 -> {
                                webView.callbackJsSDK(BridgeResponse.failure(confirm, "参数异常"))
                            }
                            1 -> {
                                checkThreadRun {
                                }
                            }
                            2 -> {
                                checkThreadRun {
                                }
                            }
                            else -> {
                            }
                        }
                    } catch (e: Exception) {
                        // A missing buttonLabels key leaves the array null, so reading its size
                        // throws and ends here, as does malformed JSON, both answered with
                        // otherFailure.
                        e.printStackTrace()
                        webView.callbackJsSDK(BridgeResponse.otherFailure(confirm, "其他异常"))
                    }
                }
            }
        }
    }


}
