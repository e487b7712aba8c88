package com.selbedex.wenzhou.publicmanager.common.model

/**
 * The logged-in user, as getUserInfo answers it.
 */
class UserInfo {
    /**
     * All fields stay null until set, so callers check each.
     */
    var userId: String? = null
    var username: String? = null
    var phoneNum: String? = null
}
