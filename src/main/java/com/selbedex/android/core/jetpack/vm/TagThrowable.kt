/*
 * Pairs a throwable with the string tag it was reported under.
 */
package com.selbedex.android.core.jetpack.vm

data class TagThrowable(val tag: String, val throwable: Throwable)
