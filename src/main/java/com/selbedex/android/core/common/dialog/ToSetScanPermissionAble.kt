/*
 * Host contract with one callback that takes a boolean cancel flag.
 */
package com.selbedex.android.core.common.dialog

interface ToSetScanPermissionAble {

    fun toSetScanPermission(cancel: Boolean)

}
