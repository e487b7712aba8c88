package com.selbedex.wenzhou.publicmanager.common.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of space px above every item of a vertical list but the first.
 */
class DefaultAppLinearItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0, and NO_POSITION (-1), get no gap, so the list starts flush.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space
        }
    }
}
