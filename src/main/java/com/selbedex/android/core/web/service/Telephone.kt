/*
 * Opens the phone dialer with a number given by the page, using the "phone" field of a JSON
 * request.
 */
package com.selbedex.android.core.web.service

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.selbedex.android.core.web.AbstractBridgeWebView
import org.json.JSONObject

class Telephone(context: Context, bridgeWebView: AbstractBridgeWebView) : NativeSupport(context, bridgeWebView) {

    companion object : AbstractBridgeWebView.InjectService {
        const val call = "telephone.call"
        override fun inject(set: MutableSet<String>?) {
            set?.add(call)
        }
    }

    /**
     * For {"phone":"12345"} the intent data is tel:12345; ACTION_DIAL only fills in the dialer and
     * does not place the call. Errors are logged and no reply is sent.
     */
    fun call(data: String) {
        mContextRef.get()?.let { context ->
            try {
                val number = JSONObject(data).getString("phone")
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
