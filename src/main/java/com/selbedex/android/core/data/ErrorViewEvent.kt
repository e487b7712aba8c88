/*
 * Carries the settings for an error view as mutable fields, filled by four obtain factories that
 * differ only in whether the message and the try-again hint arrive as plain text or as integer
 * ids. Each factory creates a fresh instance and copies its arguments in. The unused text-or-id
 * counterpart keeps its default: -1 for an id, empty for text.
 */
package com.selbedex.android.core.data

import kotlin.jvm.JvmStatic

/**
 * ErrorView's data
 */
class ErrorViewEvent {
    /**
     * -1 is only the constructor default; every obtain overload overwrites it with the caller's
     * errorType.
     */
    var errorType: Int = -1
    var errorMsg: String = ""
    /**
     * Left at -1 by the overloads that take the message as text, and errorMsg stays empty in the
     * overloads that take this id.
     */
    var errorMsgId: Int = -1  // R.string.xxx
    var showTryAgain: Boolean = false
    var tryAgainHint: String = ""
    var tryAgainHintId: Int = -1  // R.string.xxx
    var justTryAgain: Boolean = false

    companion object {
        @JvmStatic
        fun obtain(
                errorType: Int,
                errorMsg: String,
                showTryAgain: Boolean = false,
                tryAgainHint: String = "",
                justTryAgain: Boolean = false
        ): ErrorViewEvent {
            return ErrorViewEvent().also {
                it.errorMsg = errorMsg
                it.errorType = errorType
                it.showTryAgain = showTryAgain
                it.tryAgainHint = tryAgainHint
                it.justTryAgain = justTryAgain
            }
        }

        @JvmStatic
        fun obtain(
                errorType: Int,
                errorMsgId: Int,
                showTryAgain: Boolean = false,
                tryAgainHint: String = "",
                justTryAgain: Boolean = false
        ): ErrorViewEvent {
            return ErrorViewEvent().also {
                it.errorMsgId = errorMsgId
                it.errorType = errorType
                it.showTryAgain = showTryAgain
                it.tryAgainHint = tryAgainHint
                it.justTryAgain = justTryAgain
            }
        }

        /**
         * tryAgainHintId follows a defaulted parameter, so a Kotlin caller that omits showTryAgain
         * must pass tryAgainHintId by name; tryAgainHint stays empty here.
         */
        @JvmStatic
        fun obtain(
                errorType: Int,
                errorMsg: String,
                showTryAgain: Boolean = false,
                tryAgainHintId: Int,
                justTryAgain: Boolean = false
        ): ErrorViewEvent {
            return ErrorViewEvent().also {
                it.errorMsg = errorMsg
                it.errorType = errorType
                it.showTryAgain = showTryAgain
                it.tryAgainHintId = tryAgainHintId
                it.justTryAgain = justTryAgain
            }
        }

        @JvmStatic
        fun obtain(
                errorType: Int,
                errorMsgId: Int,
                showTryAgain: Boolean = false,
                tryAgainHintId: Int,
                justTryAgain: Boolean = false
        ): ErrorViewEvent {
            return ErrorViewEvent().also {
                it.errorMsgId = errorMsgId
                it.errorType = errorType
                it.showTryAgain = showTryAgain
                it.tryAgainHintId = tryAgainHintId
                it.justTryAgain = justTryAgain
            }
        }

    }

}
