/*
 * Builds the JSON strings returned to web page bridge callbacks. Each companion factory makes an
 * outer fastjson object with callbackName and a nested data object holding errorCode, errorMsg and
 * data, then serialises it with toString. The companion constants serve both as those key names
 * and as the numeric codes, and the instance properties mirror the same keys.
 */
package com.selbedex.android.core.web.data

import com.alibaba.fastjson.JSONObject
import kotlin.jvm.JvmStatic

@Suppress("unused")
class BridgeResponse {

    var errorCode: String? = null
    var errorMsg: String? = null
    var data: String? = null
    var callbackName: String? = null

    companion object {

        /**
         * These share names with the instance properties; written as BridgeResponse.callbackName
         * and so on inside the companion, they resolve to these key strings and not to any
         * instance.
         */
        const val callbackName = "callbackName"
        const val data = "data"
        const val errorCode = "errorCode"
        const val errorMsg = "errorMsg"

        const val success = 0

        const val failure = 100

        const val uninstallApp = 101

        const val unOpenLocationServer = 102

        const val unAuthPermission = 103

        //未登录或登录过期
        const val authLoginFailure = 10009

        //非法客户端
        const val unlawfulClient = 10015

        const val otherFailure = 999

        @JvmStatic
        fun failure(callbackNameParam: String, errorMsgParam: String): String {
            val response = JSONObject()
            val data = JSONObject()
            response[BridgeResponse.callbackName] = callbackNameParam
            data[BridgeResponse.errorCode] = failure
            data[BridgeResponse.errorMsg] = errorMsgParam
            // fastjson's default serialisation leaves out keys whose value is null, so the inner
            // data key does not appear in the returned string.
            data[BridgeResponse.data] = null
            response[BridgeResponse.data] = data
            return response.toString()
        }

        /**
         * Here errorCode is the caller's String rather than an Int as in the other factories, so
         * the page receives "100" in quotes where failure(name, msg) sends 100.
         */
        @JvmStatic
        fun failure(callbackNameParam: String, code: String, errorMsgParam: String): String {
            val response = JSONObject()
            val data = JSONObject()
            response[BridgeResponse.callbackName] = callbackNameParam
            data[BridgeResponse.errorCode] = code
            data[BridgeResponse.errorMsg] = errorMsgParam
            data[BridgeResponse.data] = null
            response[BridgeResponse.data] = data
            return response.toString()
        }

        @JvmStatic
        fun otherFailure(callbackNameParam: String, errorMsgParam: String): String {
            val response = JSONObject()
            val data = JSONObject()
            response[BridgeResponse.callbackName] = callbackNameParam
            data[BridgeResponse.errorCode] = otherFailure
            data[BridgeResponse.errorMsg] = errorMsgParam
            data[BridgeResponse.data] = null
            response[BridgeResponse.data] = data
            return response.toString()
        }

        @JvmStatic
        fun uninstallApp(callbackNameParam: String, errorMsgParam: String): String {
            val response = JSONObject()
            val data = JSONObject()
            response[BridgeResponse.callbackName] = callbackNameParam
            data[BridgeResponse.errorCode] = uninstallApp
            data[BridgeResponse.errorMsg] = errorMsgParam
            data[BridgeResponse.data] = null
            response[BridgeResponse.data] = data
            return response.toString()
        }

        @JvmStatic
        fun unAuthPermission(callbackNameParam: String, errorMsgParam: String): String {
            val response = JSONObject()
            val data = JSONObject()
            response[BridgeResponse.callbackName] = callbackNameParam
            data[BridgeResponse.errorCode] = unAuthPermission
            data[BridgeResponse.errorMsg] = errorMsgParam
            data[BridgeResponse.data] = null
            response[BridgeResponse.data] = data
            return response.toString()
        }

        @JvmStatic
        fun authLoginFailure(callbackNameParam: String, errorMsgParam: String): String {
            val response = JSONObject()
            val data = JSONObject()
            response[BridgeResponse.callbackName] = callbackNameParam
            data[BridgeResponse.errorCode] = authLoginFailure
            data[BridgeResponse.errorMsg] = errorMsgParam
            data[BridgeResponse.data] = null
            response[BridgeResponse.data] = data
            return response.toString()
        }

        @JvmStatic
        fun unlawfulClient(callbackNameParam: String): String {
            val response = JSONObject()
            val data = JSONObject()
            response[BridgeResponse.callbackName] = callbackNameParam
            data[BridgeResponse.errorCode] = unlawfulClient
            data[BridgeResponse.errorMsg] = "非法客户端"
            data[BridgeResponse.data] = null
            response[BridgeResponse.data] = data
            return response.toString()
        }

        /**
         * A String second argument selects this overload, which puts the text in errorMsg and
         * leaves data null; successStr is the way to place a string under data.
         */
        @JvmStatic
        fun success(callbackNameParam: String, errorMsgParam: String): String {
            val response = JSONObject()
            val data = JSONObject()
            response[BridgeResponse.callbackName] = callbackNameParam
            data[BridgeResponse.errorCode] = success
            data[BridgeResponse.errorMsg] = errorMsgParam
            data[BridgeResponse.data] = null
            response[BridgeResponse.data] = data
            return response.toString()
        }

        /**
         * The object itself goes under data, so fastjson writes it as nested JSON; for example, a
         * map with a=1 yields data {"a":1}.
         */
        @JvmStatic
        fun success(callbackNameParam: String, any: Any): String {
            val response = JSONObject()
            val data = JSONObject()
            response[BridgeResponse.callbackName] = callbackNameParam
            data[BridgeResponse.errorCode] = success
            data[BridgeResponse.errorMsg] = "success"
            data[BridgeResponse.data] = any
            response[BridgeResponse.data] = data
            return response.toString()
        }

        @JvmStatic
        fun success(callbackNameParam: String, dataJsonObj: JSONObject): String {
            val response = JSONObject()
            val data = JSONObject()
            response[BridgeResponse.callbackName] = callbackNameParam
            data[BridgeResponse.errorCode] = success
            data[BridgeResponse.errorMsg] = "success"
            data[BridgeResponse.data] = dataJsonObj.toString()
            response[BridgeResponse.data] = data
            return response.toString()
        }

        @JvmStatic
        fun successStr(callbackNameParam: String, dataStr: String): String {
            val response = JSONObject()
            val data = JSONObject()
            response[BridgeResponse.callbackName] = callbackNameParam
            data[BridgeResponse.errorCode] = success
            data[BridgeResponse.errorMsg] = "success"
            data[BridgeResponse.data] = dataStr
            response[BridgeResponse.data] = data
            return response.toString()
        }
    }
}
