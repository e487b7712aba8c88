/*
 * Builds an HttpCacheEntity keyed by tag, with data serialized to JSON by GsonServer; the entity
 * is only returned, not persisted here.
 */
package com.selbedex.android.core.common.factory

import com.selbedex.android.core.db.entity.HttpCacheEntity
import com.selbedex.android.core.net.GsonServer

object HttpCacheFactory {

    fun <T> obtainHttpCache(tag: String, data: T): HttpCacheEntity {
        val entity = HttpCacheEntity()
        entity.target = tag
        entity.content = GsonServer.toJsonString(data)
        return entity
    }
}
