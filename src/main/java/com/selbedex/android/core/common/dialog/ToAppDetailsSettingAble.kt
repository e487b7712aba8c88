/*
 * Host contract that settings dialogs call with an author and a cancel flag.
 */
package com.selbedex.android.core.common.dialog

interface ToAppDetailsSettingAble {
    fun toAppDetailsSetting(author: String?, cancel: Boolean)
    fun checkAllowResult(author: String?)
}
