/*
 * Every touch event that reaches the RecyclerView goes first through a GestureDetector. A single
 * tap-up or a long press is matched to the row view under the finger and its adapter position, and
 * the listener then gets onItemClick or onItemLongClick. A tap claims the event stream only when
 * it lands on a row whose position is known.
 */
package com.selbedex.wenzhou.publicmanager.common.adapter

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Turns taps and long presses on a RecyclerView's rows into [CommonRecycleClickListener] calls with
 * the row's adapter position.
 */
class CommonOnItemTouchListener(
    context: Context,
    private val recyclerView: RecyclerView,
    private val listener: CommonRecycleClickListener
) : RecyclerView.OnItemTouchListener {

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Taps in the gaps between rows find no child, so they are left unclaimed.
            val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return false
            val position = recyclerView.getChildAdapterPosition(child)
            // RecyclerView reports NO_POSITION for a row that was removed or whose adapter data
            // changed without a new layout, so such taps are ignored.
            if (position == RecyclerView.NO_POSITION) return false
            listener.onItemClick(position, child, recyclerView)
            // Returning true makes the detector report the up event as consumed.
            // onInterceptTouchEvent then claims the stream, so the row view receives a cancel
            // instead of its own click.
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return
            val position = recyclerView.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemLongClick(position, child, recyclerView)
            }
        }
    })

    /**
     * Every event passes through the detector here. Because onTouchEvent below is empty, claiming
     * an event only keeps it away from the row views.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = gestureDetector.onTouchEvent(e)

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
