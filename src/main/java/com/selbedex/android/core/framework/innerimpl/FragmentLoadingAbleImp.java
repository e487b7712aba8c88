/*
 * Shows and hides a loading dialog inside a host Fragment, using the fragment's child fragment
 * manager and the tag TAG_LOADING. It can also follow a hide with a toast when the fragment
 * implements ToastAble. Delayed shows are handler messages whose obj holds the cancelable flag;
 * handleMessage turns each one into an immediate show. On the host's destroy event it removes
 * queued messages, dismisses the dialog and clears its weak host reference.
 */
package com.selbedex.android.core.framework.innerimpl;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.selbedex.android.core.framework.FragmentLoadingAble;
import com.selbedex.android.core.framework.ToastAble;
import com.selbedex.android.core.ui.dailog.framework.YoBaseDialogFragment;
import com.selbedex.android.core.ui.dailog.impl.LoadingDialogFragment;

import java.lang.ref.WeakReference;

public class FragmentLoadingAbleImp extends Handler implements LifecycleEventObserver, FragmentLoadingAble {

    private WeakReference<Fragment> mFragmentRef;//宿主Fragment
    private static final int WHAT_SHOW_DELAY_LOADING = 0;
    private static String TAG_LOADING = "tag_loading";
    protected YoBaseDialogFragment mLoadingDialog;

    /**
     * The Handler is built with no looper argument, so it binds to the looper of the constructing
     * thread. Build this object on a looper thread, normally the main one.
     */
    public FragmentLoadingAbleImp(Fragment fragment) {
        mFragmentRef = new WeakReference<>(fragment);
        fragment.getLifecycle().addObserver(this);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        // Every message carries WHAT_SHOW_DELAY_LOADING, with obj set to the boxed cancelable
        // flag.
        showFragmentLoadingAtNow((boolean) msg.obj);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Dropping pending messages keeps a delayed show from firing on a destroyed fragment.
            removeCallbacksAndMessages(null);
            onDestroyLoading();
            // Clearing the reference makes checkFragmentValid false for any later call.
            mFragmentRef.clear();
        }
    }

    @Override
    public void showFragmentLoadingAtNow() {
        showFragmentLoadingAtNow(true);
    }

    @Override
    public void showFragmentLoadingAtNow(boolean cancelable) {
        if (checkFragmentValid()) {
            // There is no factory hook here; the dialog is always a new LoadingDialogFragment and
            // replaces any earlier one held in the field.
            mLoadingDialog = new LoadingDialogFragment();
            mLoadingDialog.setCancelable(cancelable);
            // The child fragment manager ties the dialog to this fragment rather than to its
            // activity.
            mLoadingDialog.showByTag(mFragmentRef.get().getChildFragmentManager(), TAG_LOADING);
        }
    }

    @Override
    public void hideFragmentLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void hideFragmentLoading(int msgId) {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismissAllowingStateLoss();
        }
        if (checkFragmentValid() && mFragmentRef.get() instanceof ToastAble) {
            ((ToastAble) mFragmentRef.get()).showToastMessage(msgId);
        }
    }

    @Override
    public void hideFragmentLoading(CharSequence msg) {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismissAllowingStateLoss();
        }
        if (checkFragmentValid() && mFragmentRef.get() instanceof ToastAble) {
            ((ToastAble) mFragmentRef.get()).showToastMessage(msg);
        }
    }

    @Override
    public void delayShowFragmentLoading(long delayTime) {
        delayShowFragmentLoading(true, delayTime);
    }

    @Override
    public void delayShowFragmentLoading(boolean cancelable, long delayTime) {
        // Nothing checks for an already queued show, so repeated calls queue several. For example,
        // two 300 ms calls create two dialogs, and only the second stays reachable through
        // mLoadingDialog for hiding.
        Message message = Message.obtain();
        message.obj = cancelable;
        message.what = WHAT_SHOW_DELAY_LOADING;
        sendMessageDelayed(message, delayTime);
    }

    @Override
    public void cancelDelayShowFragmentLoading() {
        // Removes all queued delayed shows, then dismisses the current dialog if there is one.
        removeMessages(WHAT_SHOW_DELAY_LOADING);
        hideFragmentLoading();
    }

    private void onDestroyLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismissAllowingStateLoss();
        }
        mLoadingDialog = null;
    }

    private boolean checkFragmentValid() {
        // A fragment that exists but is not visible fails this check, so a show or toast requested
        // while it is hidden is skipped, not deferred.
        return mFragmentRef.get() != null && mFragmentRef.get().isVisible();
    }

}
