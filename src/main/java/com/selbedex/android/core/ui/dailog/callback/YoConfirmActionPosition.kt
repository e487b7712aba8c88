/*
 * Names the two sides of a confirm dialog action: LEFT carries position 0 and RIGHT carries
 * position 1, and no other case exists.
 */
package com.selbedex.android.core.ui.dailog.callback

sealed class YoConfirmActionPosition(val position: Int) {
    object LEFT : YoConfirmActionPosition(0)
    object RIGHT : YoConfirmActionPosition(1)
}
