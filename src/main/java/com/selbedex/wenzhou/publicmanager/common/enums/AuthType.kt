/*
 * Groups the string values of the authentication flows as companion constants; the five values are
 * the same strings as those in GrantType.
 */
package com.selbedex.wenzhou.publicmanager.common.enums

annotation class AuthType {
    companion object {
        /**
         * 账号密码登录
         */
        const val AUTH_TYPE_PASSWORD = "password"

        /**
         * 刷新 AccessToken
         */
        const val AUTH_TYPE_REFRESH_TOKEN = "refresh_token"

        /**
         * 获取公共 AccessToken
         */
        const val AUTH_TYPE_CLIENT_CREDENTIALS = "client_credentials"

        const val AUTH_TYPE_MOBILE = "mobile"

        /**
         * 第三方登录接口
         */
        const val AUTH_TYPE_THIRD_PARTY = "third_party"
    }
}
