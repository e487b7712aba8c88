/*
 * Title-bar callbacks that each return a Boolean; changeTitle returns false unless overridden.
 */
package com.selbedex.android.core.web.handle

interface ChangeActivityTitle {
    fun showTitleBar(title: String?): Boolean
    fun hideTitleBar(title: String?): Boolean
    fun changeTitle(title: String?): Boolean {
        return false
    }
}
