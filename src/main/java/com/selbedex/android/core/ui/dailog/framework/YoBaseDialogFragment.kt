/*
 * Base for dialog fragments that adds state handling, tag-based showing and lifecycle callbacks.
 * onCreate hands subclasses either the fragment arguments or the saved state with a flag saying
 * which, and onSaveInstanceState lets them write values back, so both hooks must use the same
 * keys. showByTag reuses a visible or pending dialog under the same tag, otherwise it adds this
 * one and records the show time. That show time backs the delayed dismiss and the time checks,
 * which keep a dialog up for a minimum span. Dismiss, cancel and hide callbacks are set by chained
 * builder calls and run from onDismiss and onCancel.
 */
package com.selbedex.android.core.ui.dailog.framework

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.selbedex.android.core.R
import com.selbedex.android.core.common.util.ThreadTransformHelper
import java.util.WeakHashMap

abstract class YoBaseDialogFragment : DialogFragment() {

    /**
     * Set in onAttach and cleared in onDetach, so it is null outside the attached period.
     */
    protected var mContext: Context? = null

    protected var mDismissCallback: Runnable? = null
    protected var mCancelCallback: Runnable? = null
    protected var mHideCallback: Runnable? = null

    /**
     * Wall-clock milliseconds of the last showByTag call on this instance; it stays 0 until then.
     */
    var showTime: Long = 0
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation the arguments are read with restore false. After recreation the saved
        // bundle is used with restore true, so values saved in saveParam replace the original
        // arguments.
        restoreOrInitParam(if (savedInstanceState == null) arguments else savedInstanceState, savedInstanceState != null)
        setDialogFragmentStyle()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveParam(outState)
    }

    /**
     * Runs in onCreate before setDialogFragmentStyle; bundle is null for a new fragment that has
     * no arguments.
     */
    open fun restoreOrInitParam(bundle: Bundle?, restore: Boolean) {}

    open fun saveParam(bundle: Bundle) {}

    open fun setDialogFragmentStyle() {
        setStyle(STYLE_NORMAL, R.style.YoBaseDialog)
    }

    override fun onDetach() {
        mContext = null
        super.onDetach()
    }

    /**
     * Returns the dialog that ends up shown under the tag, which may be another instance than this
     * one, so callers should keep the result.
     */
    open fun showByTag(manager: FragmentManager, tag: String): YoBaseDialogFragment {
        val fragment = manager.findFragmentByTag(tag)
        if (fragment == null) {
            // The lookup misses an add that is committed but not yet run, so such adds are kept
            // until they run and a second show under the tag returns the pending dialog.
            val pending = pendingAdds.getOrPut(manager) { HashMap() }
            pending[tag]?.let { return it }
            pending[tag] = this
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            // Once the add has run, findFragmentByTag finds it, so the pending entry is no longer
            // needed.
            transaction.runOnCommit { pending.remove(tag) }
            transaction.commitAllowingStateLoss()
            // This marks when the show was requested, not when the dialog became visible, since
            // the commit runs later.
            showTime = System.currentTimeMillis()
            return this
        }
        // A visible dialog of this base type is kept and returned; a visible fragment of any other
        // type is replaced below.
        if (fragment.isVisible) {
            if (fragment is YoBaseDialogFragment) {
                return fragment
            }
        }
        val transaction = manager.beginTransaction()
        // A fragment already under the tag is removed and this one added in the same transaction.
        if (fragment.isAdded) {
            transaction.remove(fragment)
        }
        transaction.add(this, tag)
        // commitNow runs the swap at once, so this path needs no pending entry.
        transaction.commitNowAllowingStateLoss()
        showTime = System.currentTimeMillis()
        return this
    }

    /**
     * Set by onCancel and never reset on this instance.
     */
    private var cancelled = false

    /**
     * The hide callback runs once on both dismiss and cancel, after the specific callback; a cancel
     * is followed by onDismiss, which then skips the dismiss callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!cancelled) mDismissCallback?.run()
        mHideCallback?.run()
        super.onDismiss(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        cancelled = true
        mCancelCallback?.run()
        super.onCancel(dialog)
    }

    /**
     * Keeps the dialog up for at least atLeastShowTime milliseconds after showTime. Example: shown
     * at 1000 and called at 1300 with 500 gives 1000 + 500 - 1300 = 200, so the dismiss is posted
     * 200 ms later; called at 1600 instead, the result is -100 and it dismisses at once.
     */
    fun dismissAllowingStateLoss(atLeastShowTime: Long) {
        val delayTime = computeShowTimeDelta(atLeastShowTime)
        if (delayTime <= 0) {
            dismissAllowingStateLoss()
            return
        }
        ThreadTransformHelper.postDelayed(delayTime) { dismissAllowingStateLoss() }
    }


    open fun buildDismissCallback(runnable: Runnable): YoBaseDialogFragment {
        mDismissCallback = runnable
        return this
    }

    open fun buildCancelCallback(runnable: Runnable): YoBaseDialogFragment {
        mCancelCallback = runnable
        return this
    }

    open fun buildHideCallback(runnable: Runnable): YoBaseDialogFragment {
        mHideCallback = runnable
        return this
    }

    /**
     * Runs block with the context as receiver only when it is a FragmentActivity that is neither
     * finishing nor destroyed. Otherwise nothing happens, including after onDetach, when the
     * context is null.
     */
    fun checkContextActivityStateRun(block: FragmentActivity.() -> Unit) {
        (mContext as? FragmentActivity)?.let {
            if (!it.isFinishing && !it.isDestroyed) {
                it
            } else {
                null
            }
        }?.block()
    }

    /**
     * Returns the live activity under the same check, cast to T. The cast is unchecked because of
     * erasure, so a wrong T surfaces only where the caller uses the value.
     */
    fun <T> checkContextCastBe(): T? {
        return (mContext as? FragmentActivity)?.let {
            if (!it.isFinishing && !it.isDestroyed) {
                it
            } else {
                null
            }
        } as? T
    }

    /**
     * True while the span since showTime has not yet passed: with showTime 1000 and 500 it is true
     * until the clock reaches 1500. If showByTag never ran, showTime is 0 and the result is false.
     */
    fun checkTheTimeHasPass(atLeastShowTime: Long): Boolean {
        return atLeastShowTime + showTime > System.currentTimeMillis()
    }

    /**
     * Milliseconds left until the span is reached; the value is negative once the span has passed.
     */
    fun computeShowTimeDelta(atLeastShowTime: Long): Long {
        return atLeastShowTime + showTime - System.currentTimeMillis()
    }

    companion object {
        /** Dialogs whose add under a tag is committed but not yet run, by fragment manager. */
        private val pendingAdds = WeakHashMap<FragmentManager, MutableMap<String, YoBaseDialogFragment>>()
    }
}
