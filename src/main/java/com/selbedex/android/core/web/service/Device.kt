/*
 * Answers the web bridge's device.getNetworkType call by classifying the active connection into a
 * short label and sending it back through the response callback inherited from NativeSupport. The
 * data argument is not read. The companion object adds the method name to the set passed to
 * inject, which is how this service's method becomes known to the bridge.
 */
package com.selbedex.android.core.web.service

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.selbedex.android.core.web.AbstractBridgeWebView
import com.selbedex.android.core.web.data.BridgeResponse

class Device(context: Context, bridgeWebView: AbstractBridgeWebView) :
    NativeSupport(context, bridgeWebView) {


    fun getNetworkType(data: String?) {
        val mContext = mContextRef.get()
        // If the context has been garbage-collected, a failure response is still sent, so the
        // JavaScript caller always gets a reply.
        if (null == mContext) {
            callJsBridgeReturnResponse(BridgeResponse.otherFailure(getNetworkType, "失败"))
            return
        }
        val mConnectivityManager =
            mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mNetworkInfo = mConnectivityManager.activeNetworkInfo
        // Stays "none" when there is no active network, when it is unavailable, or when its type
        // is neither Wi-Fi nor mobile.
        var netType = "none"
        if (null != mNetworkInfo && mNetworkInfo.isAvailable) {
            if (mNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
                netType = "wifi"
            } else if (mNetworkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                val network = mNetworkInfo.subtypeName
                // Known subtypes map straight to a generation; for example, NETWORK_TYPE_HSPA
                // gives "3G" and NETWORK_TYPE_LTE gives "4G".
                when (mNetworkInfo.subtype) {
                    TelephonyManager.NETWORK_TYPE_GPRS,
                    TelephonyManager.NETWORK_TYPE_CDMA,
                    TelephonyManager.NETWORK_TYPE_EDGE,
                    TelephonyManager.NETWORK_TYPE_IDEN,
                    TelephonyManager.NETWORK_TYPE_1xRTT,
                    -> netType = "2G"

                    TelephonyManager.NETWORK_TYPE_EVDO_A,
                    TelephonyManager.NETWORK_TYPE_UMTS,
                    TelephonyManager.NETWORK_TYPE_EVDO_0,
                    TelephonyManager.NETWORK_TYPE_HSDPA,
                    TelephonyManager.NETWORK_TYPE_HSPA,
                    TelephonyManager.NETWORK_TYPE_HSUPA,
                    TelephonyManager.NETWORK_TYPE_EHRPD,
                    TelephonyManager.NETWORK_TYPE_EVDO_B,
                    TelephonyManager.NETWORK_TYPE_HSPAP -> netType =
                        "3G"

                    TelephonyManager.NETWORK_TYPE_LTE -> netType = "4G"

                    else -> if (network.equals(
                            "TD-SCDMA",
                            ignoreCase = true
                        ) || network.equals("WCDMA", ignoreCase = true)
                        || network.equals("CDMA2000", ignoreCase = true)
                    ) {
                        netType = "3G"
                    } else {
                        netType = network
                    }
                }
            }
        }
        callJsBridgeReturnResponse(BridgeResponse.successStr(getNetworkType, netType))
    }

    companion object : AbstractBridgeWebView.InjectService {
        const val getNetworkType = "device.getNetworkType"
        /**
         * A null set is ignored. Because the target is a set, calling inject again adds no
         * duplicate name.
         */
        override fun inject(datas: MutableSet<String>?) {
            datas?.apply { add(getNetworkType) }
        }
    }
}
