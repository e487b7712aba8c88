/*
 * Forwards both toast calls to the host context when it implements ToastAble. When the fragment is
 * detached, or the host lacks the interface, the message is dropped.
 */
package com.selbedex.android.core.ui.fragment

import android.content.Context
import com.selbedex.android.core.framework.ToastAble

/**
 * from upper component of Fragment to get function
 */
abstract class ToastFragment : RawFragment(), ToastAble {

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun showToastMessage(msg: CharSequence?) {
        (context as? ToastAble)?.showToastMessage(msg)
    }

    override fun showToastMessage(msgId: Int) {
        (context as? ToastAble)?.showToastMessage(msgId)
    }
}
