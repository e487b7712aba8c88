package com.selbedex.android.core.common.exception

/**
 * Root of the app's unchecked exceptions; the message may be absent.
 */
open class BaseRuntimeException(message: String? = null) : RuntimeException(message)
