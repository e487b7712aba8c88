/*
 * Callback for clicks on list items; implementers must handle taps, while long presses default to
 * doing nothing.
 */
package com.selbedex.wenzhou.publicmanager.common.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface CommonRecycleClickListener {
    fun onItemClick(position: Int, item: View, recyclerView: RecyclerView?)

    fun onItemLongClick(position: Int, item: View, recyclerView: RecyclerView?) {}
}
