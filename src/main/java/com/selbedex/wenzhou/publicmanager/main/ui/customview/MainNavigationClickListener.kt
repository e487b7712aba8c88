/*
 * Callback contract for the four bottom navigation tabs, one method per tab.
 */
package com.selbedex.wenzhou.publicmanager.main.ui.customview

interface MainNavigationClickListener {
    fun home()
    fun service()
    fun msg()
    fun mine()
}
