/*
 * Caches response text in a database table keyed by the current user's id and a target string, and
 * keeps one separate user-profile row under the target "userInfo". Reads fetch the row through
 * httpCacheDao(). Some reads first check that updateTime plus a validity window is still in the
 * future; reads then return the raw text or parse it with GsonServer. Every method catches
 * exceptions, logs them, and then returns null or does nothing. Writes started on the main thread
 * are handed to MyThreadPoolExecutor and finish after the call returns. The user id comes from
 * UserContext when each query or write runs.
 */
package com.selbedex.wenzhou.publicmanager.common.manager

import com.alibaba.fastjson.JSON
import com.selbedex.android.core.common.util.LoggerUtils
import com.selbedex.android.core.common.util.ThreadTransformHelper
import com.selbedex.android.core.db.DatabaseManager
import com.selbedex.android.core.db.dao.HttpCacheDao
import com.selbedex.android.core.db.entity.HttpCacheEntity
import com.selbedex.android.core.net.GsonServer
import com.selbedex.wenzhou.publicmanager.common.model.UserInfo
import java.lang.reflect.Type
import java.util.Date

/**
 * 需要缓存的接口，可以使用本地缓存
 */
object HttpCacheUtils {

    /**
     * A new DAO is requested from DatabaseManager on every call instead of being kept in a field.
     */
    private fun httpCacheDao(): HttpCacheDao {
        return DatabaseManager.getCacheDB().httpCacheDao()
    }

    // ================================= 通用接口 =====================================

    /**
     * 查询当前用户的缓存信息
     */
    fun queryCache(target: String): String? {
        try {
            val httpCacheDao = httpCacheDao()
            // With no logged-in user the id is the empty string, so anonymous entries share one
            // key space apart from every user's rows.
            val queryByUserIdAndTarget = httpCacheDao.queryByUserIdAndTarget(
                UserContext.getUserInfo()?.userId ?: "", target
            )
            // A row whose content is null or blank counts as a miss, the same as no row.
            if (queryByUserIdAndTarget != null && !queryByUserIdAndTarget.content.isNullOrBlank()) {
                return queryByUserIdAndTarget.content
            }
        } catch (e: Exception) {
            // Database errors end here, so callers only see null and cannot tell a failure from a
            // miss.
            LoggerUtils.printException(e)
        }
        return null
    }

    /**
     * 查询缓存信息，判断时间是否小于指定时长
     */
    fun queryCacheAndValidTime(target: String, validTime: Long = 60 * 60 * 24 * 1000L): String? {
        try {
            val httpCacheDao = httpCacheDao()
            val queryByUserIdAndTarget = httpCacheDao.queryByUserIdAndTarget(
                UserContext.getUserInfo()?.userId ?: "", target
            )
            // createTime must be non-null as well as updateTime, although only updateTime decides
            // freshness; a row missing either is neither returned nor deleted.
            if (queryByUserIdAndTarget != null && !queryByUserIdAndTarget.content.isNullOrBlank()
                && queryByUserIdAndTarget.createTime != null
                && queryByUserIdAndTarget.updateTime != null
            ) {
                // Expiry counts from the last write: with the default window of 86,400,000 ms (24
                // hours), a row updated at 10:00 stays valid until just before 10:00 the next day.
                val time = queryByUserIdAndTarget.updateTime!!.time + validTime
                // The comparison is strict, so at exactly updateTime + validTime the row is
                // already expired.
                if (time > System.currentTimeMillis()) {
                    return queryByUserIdAndTarget.content
                } else {
                    // The expired row is removed so that the next save inserts a fresh row; the
                    // user id is read again here, so it matches the query only if the user did not
                    // change in between.
                    httpCacheDao.deleteByUserIdAndTarget(
                        UserContext.getUserInfo()?.userId ?: "", target
                    )
                }
            }
        } catch (e: Exception) {
            LoggerUtils.printException(e)
        }
        return null
    }

    /**
     * 查询缓存信息，判断时间是否小于指定时长
     */
    fun <T> queryCacheAndValidTime(
        target: String, validTime: Long = 60 * 60 * 24 * 1000L, clazz: Class<T>
    ): T? {
        try {
            val httpCacheDao = httpCacheDao()
            val queryByUserIdAndTarget = httpCacheDao.queryByUserIdAndTarget(
                UserContext.getUserInfo()?.userId ?: "", target
            )
            if (queryByUserIdAndTarget != null && !queryByUserIdAndTarget.content.isNullOrBlank()
                && queryByUserIdAndTarget.createTime != null
                && queryByUserIdAndTarget.updateTime != null
            ) {
                // The freshness rule is the same as in the String overload; only the result
                // differs, being parsed into clazz.
                val time = queryByUserIdAndTarget.updateTime!!.time + validTime
                if (time > System.currentTimeMillis()) {
                    // A parse failure is caught below and becomes null, and the unexpired row
                    // stays in place.
                    return GsonServer.fromJson(queryByUserIdAndTarget.content, clazz)
                } else {
                    httpCacheDao.deleteByUserIdAndTarget(
                        UserContext.getUserInfo()?.userId ?: "", target
                    )
                }
            }
        } catch (e: Exception) {
            LoggerUtils.printException(e)
        }
        return null
    }

    /**
     * 查询缓存信息，判断时间是否小于指定时长，过期不删除
     */
    fun <T> queryCacheAndValidTimeNoDelete(
        target: String, validTime: Long = 60 * 60 * 24 * 1000L, clazz: Class<T>
    ): T? {
        try {
            val httpCacheDao = httpCacheDao()
            val queryByUserIdAndTarget = httpCacheDao.queryByUserIdAndTarget(
                UserContext.getUserInfo()?.userId ?: "", target
            )
            if (queryByUserIdAndTarget != null && !queryByUserIdAndTarget.content.isNullOrBlank()
                && queryByUserIdAndTarget.createTime != null
                && queryByUserIdAndTarget.updateTime != null
            ) {
                val time = queryByUserIdAndTarget.updateTime!!.time + validTime
                // Expired rows are kept here, so a caller can still fall back to the old data
                // through queryCache after this returns null.
                if (time > System.currentTimeMillis()) {
                    return GsonServer.fromJson(queryByUserIdAndTarget.content, clazz)
                }
            }
        } catch (e: Exception) {
            LoggerUtils.printException(e)
        }
        return null
    }

    /**
     * 查询当前用户的缓存信息
     */
    fun <T> queryCache(target: String, type: Type): T? {
        try {
            val httpCacheDao = httpCacheDao()
            val queryByUserIdAndTarget = httpCacheDao.queryByUserIdAndTarget(
                UserContext.getUserInfo()?.userId ?: "", target
            )
            if (queryByUserIdAndTarget != null && !queryByUserIdAndTarget.content.isNullOrBlank()) {
                // Taking a reflect Type lets generic shapes such as list types be parsed; T comes
                // from the call site and is not checked against type.
                return GsonServer.fromJson(queryByUserIdAndTarget.content, type)
            }
        } catch (e: Exception) {
            LoggerUtils.printException(e)
        }
        return null
    }

    /**
     * 保存或更新当前用户对应的网络请求缓存
     */
    fun saveOrUpdateCache(target: String, data: Any) {
        // On the main thread the write is only queued and this returns at once, so a read right
        // after the call may still see the old content; off the main thread it runs synchronously.
        if (ThreadTransformHelper.isMainThread()) {
            MyThreadPoolExecutor.execute {
                realSaveOrUpdateCache(target, data)
            }
        } else {
            realSaveOrUpdateCache(target, data)
        }
    }

    // ================================= 需要加密存储用户的信息 =====================================

    /**
     * 保存或更新用户信息
     */
    fun saveOrUpdateUserInfo(userInfo: UserInfo) {
        try {
            val httpCacheDao = httpCacheDao()

            // The profile is turned into JSON and passed through Aes2Utils.aesEncryptStr with a
            // fixed key string; queryUserInfoCache must pass the same string to aesDecodeStr to
            // read it back.
            val encrypt = Aes2Utils.aesEncryptStr(GsonServer.toJsonString(userInfo), "REPLACE_WITH_KEY")
            LoggerUtils.e("用户缓存信息=>$encrypt")
            // A null or blank result leaves any existing profile row untouched.
            if (encrypt.isNullOrBlank()) return

            // The lookup uses the target alone, not the user id, so there is one profile row
            // overall, and saving another user overwrites it.
            val queryByTarget = httpCacheDao.queryByTarget("userInfo")
            if (queryByTarget == null) {
                val cacheEntity = HttpCacheEntity()
                // The id is whatever UserContext holds when this runs; saveUserInfoToLocal sets
                // its field before posting this call, so the row gets that new user's id.
                cacheEntity.userId = UserContext.getUserInfo()?.userId ?: ""
                cacheEntity.target = "userInfo"
                cacheEntity.content = encrypt

                val currentDate = Date()
                cacheEntity.createTime = currentDate
                cacheEntity.updateTime = currentDate

                val save = httpCacheDao.save(cacheEntity)
                // A save result of -1 is logged as a failure; any other value is logged as
                // success.
                if (save == -1L) {
                    LoggerUtils.e("保存用户信息缓存失败")
                } else {
                    LoggerUtils.e("保存用户信息缓存成功")
                }

            } else {
                queryByTarget.content = encrypt
                queryByTarget.updateTime = Date()
                val update = httpCacheDao.update(queryByTarget)
                // Exactly one changed row counts as success; any other count is logged as a
                // failure.
                if (update != 1) {
                    LoggerUtils.e("更新用户信息缓存失败")
                } else {
                    LoggerUtils.e("更新用户信息缓存成功")
                }
            }

        } catch (ex: Exception) {
            LoggerUtils.printException(ex)
        }
    }

    /**
     * Reads the single "userInfo" row whatever the current user, reverses the Aes2Utils step with
     * the same key string and parses the JSON into UserInfo; a missing or blank row, or any
     * exception while decoding or parsing, gives null, which UserContext.initialize treats as
     * logged out.
     */
    fun queryUserInfoCache(): UserInfo? {
        try {
            val httpCacheDao = httpCacheDao()
            val queryByTarget = httpCacheDao.queryByTarget("userInfo")
            if (queryByTarget != null && !queryByTarget.content.isNullOrBlank()) {
                LoggerUtils.e("用户缓存信息=>" + JSON.toJSONString(queryByTarget))
                val decodeStr = Aes2Utils.aesDecodeStr(queryByTarget.content, "REPLACE_WITH_KEY")
                return GsonServer.fromJson(decodeStr, UserInfo::class.java)
            }
        } catch (ex: Exception) {
            LoggerUtils.printException(ex)
        }
        return null
    }

    /**
     * Deletes the profile row by target alone; as with saveOrUpdateCache, a call from the main
     * thread only schedules the delete and returns before it happens.
     */
    fun clearUserInfoCache() {
        if (ThreadTransformHelper.isMainThread()) {
            MyThreadPoolExecutor.execute {
                try {
                    val httpCacheDao = httpCacheDao()
                    httpCacheDao.deleteByTarget("userInfo")
                } catch (ex: Exception) {
                    LoggerUtils.printException(ex)
                }
            }
        } else {
            try {
                val httpCacheDao = httpCacheDao()
                httpCacheDao.deleteByTarget("userInfo")
            } catch (ex: Exception) {
                LoggerUtils.printException(ex)
            }

        }
    }

    // ================================== 内部方法 =====================================

    /**
     * 实际处理缓存的位置
     */
    private fun realSaveOrUpdateCache(target: String, data: Any) {
        try {
            val httpCacheDao = httpCacheDao()

            // The user id is read when this body runs, which may be on a pool thread after
            // saveOrUpdateCache has returned, so a user change in between files the data under the
            // new id.
            val temp = UserContext.getUserInfo()?.userId ?: ""

            // Strings are stored as given, without JSON encoding; queryCache(target) returns them
            // unchanged, while the typed readers need the stored text to be valid JSON.
            val saveContent: String = if (data is String) {
                data
            } else {
                GsonServer.toJsonString(data)
            }

            // On a miss this inserts a row with equal create and update times; on a hit it
            // overwrites the content and moves updateTime, which restarts the validity window. The
            // results of save and update are not checked here.
            val queryByUserIdAndTarget = httpCacheDao.queryByUserIdAndTarget(temp, target)
            if (queryByUserIdAndTarget == null) {
                val cacheEntity = HttpCacheEntity()
                cacheEntity.userId = temp
                cacheEntity.target = target
                cacheEntity.content = saveContent

                val currentDate = Date()
                cacheEntity.createTime = currentDate
                cacheEntity.updateTime = currentDate

                httpCacheDao.save(cacheEntity)
            } else {
                queryByUserIdAndTarget.content = saveContent
                queryByUserIdAndTarget.updateTime = Date()
                httpCacheDao.update(queryByUserIdAndTarget)
            }
        } catch (ex: Exception) {
            LoggerUtils.printException(ex)
        }
    }
}
