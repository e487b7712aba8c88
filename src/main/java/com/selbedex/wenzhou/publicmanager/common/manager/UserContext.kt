/*
 * Keeps the logged-in user's profile in memory and mirrors it to the single "userInfo" row in
 * HttpCacheUtils; a non-null profile is what counts as logged in.
 */
package com.selbedex.wenzhou.publicmanager.common.manager

import com.alibaba.fastjson.JSON
import com.selbedex.android.core.common.util.ExecuteUtils
import com.selbedex.android.core.common.util.LoggerUtils
import com.selbedex.wenzhou.publicmanager.common.model.UserInfo

/**
 * 记录用户的一些基本信息
 */
object UserContext {

    private var userInfo: UserInfo? = null

    /**
     * 初始化base模块只需要一次
     */
    fun initialize() {
        // Until this runs the field is null and everything reads as logged out; a missing or
        // unreadable cache row also leaves it null.
        userInfo = HttpCacheUtils.queryUserInfoCache()
        LoggerUtils.e("user-init-cache : " + JSON.toJSONString(userInfo))
    }

    /**
     * 判断用户是否已经登录了(本地缓存信息)
     */
    fun userHasLogin(): Boolean {
        return userInfo != null
    }

    fun getUserInfo(): UserInfo? {
        return userInfo
    }

    /**
     * 保存用户信息到本地
     */
    fun saveUserInfoToLocal(userInfo: UserInfo) {
        // The field is set before the save is posted, so readers see the new user at once and the
        // stored row gets this user's id.
        this.userInfo = userInfo

        ExecuteUtils.postRunnable {
            HttpCacheUtils.saveOrUpdateUserInfo(userInfo)
        }
    }

    /**
     * 清除用户信息 - 退出登录被调用
     */
    fun clearLocalUserInfo() {
        this.userInfo = null

        // The field is cleared first, so userHasLogin turns false at once, even though the row
        // delete may run later on the pool.
        HttpCacheUtils.clearUserInfoCache()
    }
}
