/*
 * The two login types are the strings "0" and "1", not integers.
 */
package com.selbedex.wenzhou.publicmanager.common.enums

/**
 * 用户登录类型
 */
annotation class LoginType {
    companion object {

        /**
         * 个人登录
         */
        const val PERSONAL_LOGIN = "0"

        /**
         * 企业登录
         */
        const val LEGAL_LOGIN = "1"
    }
}
