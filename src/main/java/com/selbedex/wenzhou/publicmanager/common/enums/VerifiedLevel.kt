/*
 * Real-name levels are string codes, from "1" for unverified up to "3" for the highest level.
 */
package com.selbedex.wenzhou.publicmanager.common.enums

/**
 * 用户实名状态
 */
annotation class VerifiedLevel {
    companion object {
        /**
         * 未实名
         */
        const val NOT_VERIFIED = "1"

        /**
         * 初级实名
         */
        const val PRIMARY_VERIFIED_NAME = "2"

        /**
         * 高级实名
         */
        const val HIGH_VERIFIED_PEOPLE = "3"
    }
}
