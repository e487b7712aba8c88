/*
 * Declares two no-argument callbacks, login and logout, for implementers to supply.
 */
package com.selbedex.android.core.web.handle

interface LoginInOrOut {
    fun login()
    fun logout()
}
