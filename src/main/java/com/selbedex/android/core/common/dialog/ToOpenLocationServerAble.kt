/*
 * Host contract through which the location services dialog reports cancel or proceed.
 */
package com.selbedex.android.core.common.dialog

interface ToOpenLocationServerAble {
    fun toOpenLocationServer(cancel: Boolean)
}
