/*
 * Gives a fragment two kinds of loading indicator. Fragment-level calls go to a helper built from
 * this fragment in onCreate, and activity-level calls go to the host context when it implements
 * ActivityLoadingAble. Each delegation is a safe call, so a call made before onCreate, or while
 * the host lacks the interface, does nothing. Hiding the activity loading with a message first
 * passes the message to the host's ToastAble and then runs the plain hide. A delayed fragment
 * loading still pending when the view is destroyed is cancelled.
 */
package com.selbedex.android.core.ui.fragment

import android.content.Context
import android.os.Bundle
import com.selbedex.android.core.framework.ActivityLoadingAble
import com.selbedex.android.core.framework.FragmentLoadingAble
import com.selbedex.android.core.framework.ToastAble
import com.selbedex.android.core.framework.innerimpl.FragmentLoadingAbleImp

open class LoadingFragment:ToastFragment() ,FragmentLoadingAble ,ActivityLoadingAble{

    /**
     * Null until onCreate, so fragment-loading calls made before then are dropped without error.
     */
    private var mFragmentLoadingAble: FragmentLoadingAble ?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFragmentLoadingAble = FragmentLoadingAbleImp(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any pending delayed fragment loading, so it is not shown after this fragment's
        // view has been destroyed.
        mFragmentLoadingAble?.cancelDelayShowFragmentLoading()
    }

    override fun showFragmentLoadingAtNow() {
        mFragmentLoadingAble?.showFragmentLoadingAtNow()
    }

    override fun showFragmentLoadingAtNow(cancelable: Boolean) {
        mFragmentLoadingAble?.showFragmentLoadingAtNow(cancelable)
    }

    override fun hideFragmentLoading() {
        mFragmentLoadingAble?.hideFragmentLoading()
    }

    override fun hideFragmentLoading(msgId: Int) {
        mFragmentLoadingAble?.hideFragmentLoading(msgId)
    }

    override fun hideFragmentLoading(msg: CharSequence?) {
        mFragmentLoadingAble?.hideFragmentLoading(msg)
    }

    override fun delayShowFragmentLoading(delayTime: Long) {
        mFragmentLoadingAble?.delayShowFragmentLoading(delayTime)
    }

    override fun delayShowFragmentLoading(cancelable: Boolean, delayTime: Long) {
        mFragmentLoadingAble?.delayShowFragmentLoading(cancelable,delayTime)
    }

    override fun cancelDelayShowFragmentLoading() {
        mFragmentLoadingAble?.cancelDelayShowFragmentLoading()
    }

    /**
     * context is null while the fragment is detached and may not implement ActivityLoadingAble; in
     * both cases the cast gives null and nothing happens.
     */
    override fun showActivityLoadingAtNow() {
        (context as? ActivityLoadingAble)?.showActivityLoadingAtNow()
    }

    override fun showActivityLoadingAtNow(cancelable: Boolean) {
        (context as? ActivityLoadingAble)?.showActivityLoadingAtNow(cancelable)
    }

    override fun hideActivityLoading() {
       (context as? ActivityLoadingAble)?.hideActivityLoading()
    }

    override fun hideActivityLoading(atLeastShowTime: Long) {
        (context as? ActivityLoadingAble)?.hideActivityLoading(atLeastShowTime)
    }

    /**
     * The toast goes straight to the host's ToastAble, and the no-argument hide runs even when the
     * host has no ToastAble.
     */
    override fun hideActivityLoading(msgId: Int) {
        (context as? ToastAble)?.showToastMessage(msgId)
        hideActivityLoading()
    }

    override fun hideActivityLoading(msg:CharSequence?) {
        (context as? ToastAble)?.showToastMessage(msg)
        hideActivityLoading()
    }


    /**
     * Defaults cancelable to true, e.g. delayShowActivityLoading(300) becomes
     * delayShowActivityLoading(true, 300).
     */
    override fun delayShowActivityLoading(delayTime: Long) {
        delayShowActivityLoading(true,delayTime)
    }

    override fun delayShowActivityLoading(cancelable: Boolean, delayTime: Long) {
        (context as? ActivityLoadingAble )?.delayShowActivityLoading(cancelable,delayTime)
    }

    override fun cancelDelayShowActivityLoading() {
        (context as? ActivityLoadingAble )?.cancelDelayShowActivityLoading()
    }

    override fun cancelDelayShowActivityLoading(atLeastShowTime: Long) {
        (context as? ActivityLoadingAble )?.cancelDelayShowActivityLoading(atLeastShowTime)
    }

}
