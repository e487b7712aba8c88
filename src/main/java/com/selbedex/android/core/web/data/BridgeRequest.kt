package com.selbedex.android.core.web.data

/**
 * A call from the page through the bridge: the service method's name and the data it carried.
 */
class BridgeRequest(val data: String?, val callbackName: String) {

    /**
     * obtain gives Java callers a static factory; data may be null.
     */
    companion object {
        @JvmStatic
        fun obtain(data: String?, callbackName: String): BridgeRequest = BridgeRequest(data, callbackName)
    }
}
