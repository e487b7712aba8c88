/*
 * Receives a tapped list row's adapter position, its view and the extra value the touch listener
 * was built with.
 */
package com.selbedex.android.core.ui.dailog.adapter

import android.view.View

interface YoListItemOnClickListener {
    fun onItemClick(position: Int, item: View, otherInfo: Any?)
}
