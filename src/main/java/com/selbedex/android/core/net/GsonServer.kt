/*
 * Implements JsonService over one shared Gson instance; serializing null yields the text "null",
 * and any exception while parsing is printed and returned as null.
 */
package com.selbedex.android.core.net

import com.google.gson.Gson

import java.lang.reflect.Type

/**
 * GSON反序列化与序列化服务
 */
object GsonServer: JsonService {

    val gson: Gson = Gson()

    override fun toJsonString(obj: Any?): String =
            obj?.let { gson.toJson(it) } ?: "null"

    @Suppress("UNCHECKED_CAST")
    override fun <T> fromJson(json: String?, typeOfT: Type?): T {
        return try {
            gson.fromJson<T>(json, typeOfT)
        } catch (e : Exception) {
            e.printStackTrace()
            null as T
        }
    }
}
