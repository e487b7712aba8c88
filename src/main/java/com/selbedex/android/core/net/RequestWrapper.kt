package com.selbedex.android.core.net

import java.util.HashMap

import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.EMPTY_REQUEST

/**
 * Request封装，简化建造和内部逻辑，外部只需要addFormBody\addHeader\postFormData。
 */
class RequestWrapper private constructor() {

    private var mParamEncodedMap: MutableMap<String, String>? = null
    private var mParamMap: MutableMap<String, String>? = null
    private val mBuilder: Request.Builder = Request.Builder()

    /**
     * param for Get method.
     */
    fun addQueryParamEncoded(key: String, value: String): RequestWrapper {
        // Encoded and plain params go into separate maps because only one map may be used per
        // request. Query and form helpers share the same map.
        mParamEncodedMap = mParamEncodedMap ?: HashMap()
        mParamEncodedMap!![key] = value
        return this
    }

    /**
     * param for Get method.
     */
    fun buildQueryParamEncoded(map: Map<String, String>): RequestWrapper {
        mParamEncodedMap = mParamEncodedMap ?: HashMap()
        for (entry in map.entries) {
            mParamEncodedMap!![entry.key] = entry.value
        }
        return this
    }

    /**
     * param for Post method.
     */
    fun addFormBodyEncoded(key: String, value: String): RequestWrapper {
        mParamEncodedMap = mParamEncodedMap ?: HashMap()
        mParamEncodedMap!![key] = value
        return this
    }

    /**
     * param for Post method.
     */
    fun addFormBody(key: String, value: String): RequestWrapper {
        mParamMap = mParamMap ?: HashMap()
        mParamMap!![key] = value
        return this
    }

    /**
     * param for Post method.
     */
    fun buildFormBodyEncoded(map: Map<String, String>): RequestWrapper {
        mParamEncodedMap = mParamEncodedMap ?: HashMap()
        for (entry in map.entries) {
            mParamEncodedMap!![entry.key] = entry.value
        }
        return this
    }

    /**
     * param for Post method.
     */
    fun buildFormBody(map: Map<String, String>): RequestWrapper {
        mParamMap = mParamMap ?: HashMap()
        for (entry in map.entries) {
            mParamMap!![entry.key] = entry.value
        }
        return this
    }

    /**
     * add RequestHeader.
     */
    fun buildHeader(map: Map<String, String>?): RequestWrapper {
        // A null header map is ignored. Repeated names are added as extra header values, not
        // replaced.
        map?.let {
            for (entry in it.entries) {
                val key = entry.key
                val value = entry.value
                mBuilder.addHeader(key, value)
            }
        }
        return this
    }

    /**
     * add RequestHeader.
     */
    fun addHeader(name: String?, value: String?): RequestWrapper {
        // Both arguments are non-null asserted, so a null name or value throws here rather than
        // later at build time.
        mBuilder.addHeader(name!!, value!!)
        return this
    }

    /**
     * UsePost method, and build request body with Form.
     *
     * 不支持build()两次或addXxx后再build()
     */
    fun postFormData(url: String): Request {
        // When both the encoded and the plain map are set, or neither is, no form body is built
        // and the request is sent with an empty body instead.
        val body: RequestBody? = if (mParamEncodedMap != null &&
                mParamMap == null) {
            val builder = FormBody.Builder()
            for (entry in mParamEncodedMap!!.entries) {
                builder.addEncoded(entry.key, entry.value)
            }
            builder.build()
        } else if (mParamEncodedMap == null && mParamMap != null) {
            val builder = FormBody.Builder()
            for (entry in mParamMap!!.entries) {
                builder.add(entry.key, entry.value)
            }
            builder.build()
        } else
            null
        if (body != null)
            mBuilder.post(body)
        else
            mBuilder.post(EMPTY_REQUEST)
        // The builder is shared and mutated, so a second call posts through the same builder, and
        // headers added afterwards also land on it.
        return mBuilder.url(url).build()
    }

    /**
     * UsePost method, and build request body with Json.
     *
     * @param jsonData json string
     * @param url request url
     */
    fun postJsonData(url: String, jsonData: String): Request {
        // The media type has no charset parameter. The body is the JSON string as given, with no
        // validation.
        val body = jsonData.toRequestBody("application/json".toMediaType())
        mBuilder.post(body)
        mBuilder.url(url)
        return mBuilder.build()
    }

    /**
     * UseGet method.
     * url param and method param strategy:
     * 1: if params all be initialized, throw RuntimeExcetion;
     * 2: if all the params are null, then will build url param;
     * 3: if mParamMap isn't null, and mParamEncodedMap is null, then will use mParamMap only;
     * 4: if mParamEncodedMap isn't null, and mParamMap is null, then will use mParamEncodedMap only;
     */
    fun get(url: String): Request {
        // toHttpUrl throws IllegalArgumentException for a malformed URL. Any query already present
        // in the URL is kept, and the new params are appended after it.
        val builder = url.toHttpUrl().newBuilder()
        if (mParamEncodedMap != null && mParamMap == null) {
            for (entry in mParamEncodedMap!!.entries) {
                builder.addEncodedQueryParameter(entry.key, entry.value)
            }
        } else if (mParamEncodedMap == null && mParamMap != null) {
            for (entry in mParamMap!!.entries) {
                builder.addQueryParameter(entry.key, entry.value)
            }
        } else if (mParamEncodedMap != null || mParamMap != null) {
            // Reached only when both maps were set. Query params from both maps cannot be mixed,
            // unlike the silent empty body in postFormData.
            throw IllegalArgumentException("only can init one of mParamEncodedMap and mParamMap !")
        }
        return mBuilder.url(builder.build()).get().build()
    }

    companion object {

        @JvmStatic
        fun newInstance(): RequestWrapper {
            return RequestWrapper()
        }
    }
}
