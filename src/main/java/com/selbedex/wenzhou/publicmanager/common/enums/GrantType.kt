/*
 * Holds the same five grant strings as AuthType under names without the prefix, all as
 * compile-time constants in the companion object.
 */
package com.selbedex.wenzhou.publicmanager.common.enums

annotation class GrantType {
    companion object {

        /**
         * 账号密码登录
         */
        const val PASSWORD = "password"

        /**
         * 刷新 AccessToken
         */
        const val REFRESH_TOKEN = "refresh_token"

        /**
         * 获取公共 AccessToken
         */
        const val CLIENT_CREDENTIALS = "client_credentials"

        const val MOBILE = "mobile"

        /**
         * 第三方登录接口
         */
        const val THIRD_PARTY = "third_party"
    }
}
