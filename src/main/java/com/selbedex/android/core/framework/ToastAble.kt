/*
 * Contract for showing a toast from a string resource id or from nullable text.
 */
package com.selbedex.android.core.framework

interface ToastAble {

    fun showToastMessage(msgId: Int)
    fun showToastMessage(msg: CharSequence?)

}
