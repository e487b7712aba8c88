/*
 * Snaps a horizontally scrolling RecyclerView so that one child's decorated start lands on a fixed
 * snap line, derived from how many children fit across the width. findSnapView picks the attached
 * child nearest that line, calculateDistanceToFinalSnap returns the scroll that brings a child
 * onto it, and findTargetSnapPosition turns a fling into a position jump from the current snap
 * view using the average child width. Layouts that hold no more items than fit on screen, and
 * layouts that cannot scroll horizontally, never snap.
 */
package com.selbedex.android.core.ui

import android.view.View

import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import java.lang.ref.WeakReference

/**
 * itemCountScreen is the number of children taken to fill the width; it divides totalSpace, so it
 * must be positive whenever there are more items than it.
 */
class HorizontalSnapHelper(private val itemCountScreen: Int) : SnapHelper() {

    companion object {
        const val INVALID_DISTANCE = 1f
    }

    /**
     * These cache the helper built for the last layout manager passed to getHorizontalHelper; the
     * weak reference does not keep that layout manager alive.
     */
    private var layoutManagerWeakRef: WeakReference<RecyclerView.LayoutManager>? = null
    private var mHorizontalHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager,
                                              targetView: View): IntArray? {

        val out: IntArray? = IntArray(2)
        for (i in out!!.indices) {
            out[i] = 0
        }

        if (layoutManager.itemCount <= 0) {
            return out
        }

        // When every item fits on screen there is nothing to align, so the offset stays zero.
        if (layoutManager.itemCount <= itemCountScreen) {
            return out
        }

        if (layoutManager.canScrollHorizontally()) {
            val oh = OrientationHelper.createHorizontalHelper(layoutManager)
            val totalSize = oh.totalSpace
            if (totalSize <= 0) {
                return out
            }
            // Snap line: screen centre, moved back half a child when an odd number of children fit
            val childSize = totalSize / itemCountScreen
            // For example, totalSpace 1080, startAfterPadding 0 and 3 per screen give childSize
            // 360 and dst 540 - 180 = 360, so the middle of three children is centred; with 4 per
            // screen dst is 540.
            val dst: Int = if (itemCountScreen % 2 == 0) {
                (totalSize shr 1) + oh.startAfterPadding
            } else {
                (totalSize shr 1) + oh.startAfterPadding - (childSize shr 1)
            }
            // A positive value means the target starts past the snap line and the list must scroll
            // forward by that many pixels; the vertical entry stays zero.
            out[0] = oh.getDecoratedStart(targetView) - dst
            return out
        }

        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        if (layoutManager == null) {
            return null
        }

        if (layoutManager.itemCount <= 0) {
            return null
        }

        if (layoutManager.itemCount <= itemCountScreen) {
            return null
        }

        if (layoutManager.canScrollHorizontally()) {
            val oh = OrientationHelper.createHorizontalHelper(layoutManager)
            val totalSize = oh.totalSpace
            if (totalSize <= 0) {
                return null
            }
            val childSize = totalSize / itemCountScreen
            // Same snap line as calculateDistanceToFinalSnap; the two must stay in step, or the
            // chosen view would not be the one the offset aligns.
            val dst: Int = if (itemCountScreen % 2 == 0) {
                (totalSize shr 1) + oh.startAfterPadding
            } else {
                (totalSize shr 1) + oh.startAfterPadding - (childSize shr 1)
            }

            var closestChild: View? = null
            var minDistance = Integer.MAX_VALUE

            val childCount = layoutManager.childCount
            for (i in 0 until childCount) {
                val child = layoutManager.getChildAt(i) ?: continue
                val distance = Math.abs(oh.getDecoratedStart(child) - dst)
                // The strict comparison keeps the lower child index on ties.
                if (distance < minDistance) {
                    minDistance = distance
                    closestChild = child
                }
            }
            return closestChild
        }
        return null
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager,
                                        velocityX: Int,
                                        velocityY: Int): Int {
        // The scroll vector is needed to tell whether adapter positions grow to the right or to
        // the left.
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return RecyclerView.NO_POSITION
        }
        val itemCount = layoutManager.getItemCount()
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION
        }

        // The jump is counted from the child nearest the snap line, so this yields NO_POSITION
        // whenever findSnapView returns null, such as when all items fit.
        val currentView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION

        val currentPosition = layoutManager.getPosition(currentView)
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION
        }

        val vectorProvider = layoutManager as RecyclerView.SmoothScroller.ScrollVectorProvider
        val vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1)
        if (vectorForEnd == null) {
            return RecyclerView.NO_POSITION
        }

        if (layoutManager.canScrollHorizontally()) {
            val mHorizontalHelper = getHorizontalHelper(layoutManager)
            val deltaJump: Int = estimateNextPositionDiffForFling(layoutManager,
                    mHorizontalHelper, velocityX, 0)
            var deltaJumpResult = deltaJump
            // A negative x towards the last item means positions increase leftwards, so the jump
            // direction is flipped.
            if (vectorForEnd.x < 0) {
                deltaJumpResult = -deltaJump
            }
            // A zero jump returns NO_POSITION, leaving the fling to RecyclerView's own handling.
            if (deltaJumpResult == 0) {
                return RecyclerView.NO_POSITION
            }

            // Clamped to the adapter range: from position 5 a jump of 3 gives 8, and with 7 items
            // that becomes 6.
            var targetPos = currentPosition + deltaJumpResult
            if (targetPos < 0) {
                targetPos = 0
            }
            if (targetPos >= itemCount) {
                targetPos = itemCount - 1
            }
            return targetPos
        }
        return RecyclerView.NO_POSITION
    }

    private fun estimateNextPositionDiffForFling(layoutManager: RecyclerView.LayoutManager,
                                                 helper: OrientationHelper,
                                                 velocityX: Int,
                                                 velocityY: Int): Int {
        val distances = calculateScrollDistance(velocityX, velocityY)
        val distancePerChild = computeDistancePerChild(layoutManager, helper)
        if (distancePerChild <= 0) {
            return 0
        }
        // The larger-magnitude axis is used; the only caller passes velocityY 0, so the x distance
        // normally wins.
        val distance = if (Math.abs(distances[0]) > Math.abs(distances[1])) distances[0] else distances[1]
        // For example, a 900 px fling over 300 px per child rounds to a jump of 3.
        return Math.round(distance / distancePerChild)
    }

    /**
     * Average width of one adapter position: the span from the lowest to the highest positioned
     * attached child, divided by the positions covered, so positions 4 to 7 spanning 0 to 1200
     * give 1200 / 4 = 300. Returns INVALID_DISTANCE when there are no children, none has a
     * position, or the span is zero.
     */
    private fun computeDistancePerChild(layoutManager: RecyclerView.LayoutManager,
                                        helper: OrientationHelper): Float {
        var minPosView: View? = null
        var maxPosView: View? = null
        var minPos = Integer.MAX_VALUE
        var maxPos = Integer.MIN_VALUE
        val childCount = layoutManager.childCount
        if (childCount == 0) {
            return INVALID_DISTANCE
        }

        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)!!
            val pos = layoutManager.getPosition(child)
            if (pos == RecyclerView.NO_POSITION) {
                continue
            }
            if (pos < minPos) {
                minPos = pos
                minPosView = child
            }
            if (pos > maxPos) {
                maxPos = pos
                maxPosView = child
            }
        }

        if (minPosView == null || maxPosView == null) {
            return INVALID_DISTANCE
        }

        // Taking min and max over both views covers layouts where the higher position lies to the
        // left.
        val start = Math.min(helper.getDecoratedStart(minPosView), helper.getDecoratedStart(maxPosView))
        val end = Math.max(helper.getDecoratedEnd(minPosView), helper.getDecoratedEnd(maxPosView))
        val distance = end - start
        if (distance == 0) {
            return INVALID_DISTANCE
        }
        return 1f * distance / (maxPos - minPos + 1)
    }

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        // The cached helper is reused only while the same layout manager is still alive; otherwise
        // a new helper is built and the reference is recorded again.
        if (mHorizontalHelper != null && layoutManagerWeakRef != null &&
                layoutManagerWeakRef!!.get() != null && layoutManagerWeakRef!!.get() == layoutManager) {
            return mHorizontalHelper!!
        }

        mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        layoutManagerWeakRef = WeakReference(layoutManager)
        return mHorizontalHelper!!
    }
}
