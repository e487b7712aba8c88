/*
 * Turns taps on a RecyclerView's rows into item clicks. Registered as an item touch listener, it
 * feeds touch events into a GestureDetector that calls back into this same object. On a single tap
 * it finds the row under the finger and passes that row's adapter position, its view and the extra
 * value given at construction to the click listener. onInterceptTouchEvent always returns false,
 * so scrolling and the row views still get their events.
 */
package com.selbedex.android.core.ui.dailog.adapter

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class YoDialogListTouchListener : GestureDetector.SimpleOnGestureListener, RecyclerView.OnItemTouchListener {

    private val context: Context
    private val recyclerView: RecyclerView
    private var recycleListener: YoListItemOnClickListener? = null
    private val gestureDetector: GestureDetector
    private var otherInfo: Any? = null

    /**
     * Built this way there is no click listener, so taps are still detected but nothing is
     * reported and onSingleTapUp returns false.
     */
    constructor(context: Context, recyclerView: RecyclerView, otherInfo: Any? = null) {
        this.context = context
        this.recyclerView = recyclerView
        this.otherInfo = otherInfo
        this.gestureDetector = GestureDetector(context, this)
    }

    constructor(
        context: Context,
        recyclerView: RecyclerView,
        listener: YoListItemOnClickListener?,
        otherInfo: Any? = null
    ) {
        this.context = context
        this.recyclerView = recyclerView
        this.recycleListener = listener
        this.gestureDetector = GestureDetector(context, this)
        this.otherInfo = otherInfo
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val childView = recyclerView.findChildViewUnder(e.x, e.y)
        if (childView != null) {
            val childPos = recyclerView.getChildAdapterPosition(childView)

            // A row without a valid adapter position, such as one being laid out or removed, is
            // ignored.
            if (childPos != RecyclerView.NO_POSITION) {
                recycleListener?.let {
                    it.onItemClick(childPos, childView, otherInfo)
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        gestureDetector.onTouchEvent(e)
    }

    /**
     * Because this always returns false, RecyclerView does not route the rest of the gesture to
     * onTouchEvent, so the detector receives events mainly through this method.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(e)
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

}
