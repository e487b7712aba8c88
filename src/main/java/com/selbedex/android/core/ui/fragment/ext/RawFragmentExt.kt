/*
 * Gates fragment work on the host activity being present, not destroyed and not finishing. The
 * boolean check feeds the helpers: the run helpers pass the non-null activity to the action, while
 * getValidActivity returns it or null.
 */
package com.selbedex.android.core.ui.fragment.ext

import androidx.fragment.app.FragmentActivity
import com.selbedex.android.core.ui.fragment.RawFragment

/**
 * RawFragment 扩展函数集合
 */
fun RawFragment.checkActivityStateIsValid(): Boolean =
    activity != null && !activity!!.isDestroyed && !activity!!.isFinishing

/**
 * Inline, so the action may return from the calling function; nothing runs when the check fails.
 */
inline fun RawFragment.checkActivityStateAndRun(action: (FragmentActivity) -> Unit) {
    if (checkActivityStateIsValid()) {
        action.invoke(activity!!)
    }
}

inline fun RawFragment.checkActivityAndThisFragmentStateAndRun(action: (FragmentActivity) -> Unit) {
    if (checkActivityStateIsValid()) {
        action.invoke(activity!!)
    }
}

fun RawFragment.getValidActivity(): FragmentActivity? = if (checkActivityStateIsValid()) {
    activity!!
} else {
    null
}
