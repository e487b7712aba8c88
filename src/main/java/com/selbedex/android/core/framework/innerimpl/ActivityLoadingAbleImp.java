/*
 * Shows and hides a loading dialog over a host FragmentActivity, either at once or after a delay,
 * and can follow a hide with a toast when the host implements ToastAble. A delayed show is a
 * message on the main looper; handleMessage reads the cancelable flag from it and calls the
 * immediate show. The instance observes the host's lifecycle. On destroy it drops queued messages,
 * dismisses the dialog and clears its host reference. The dialog is added under the tag "loading",
 * which newInstance uses to adopt a dialog restored with a recreated activity.
 */
package com.selbedex.android.core.framework.innerimpl;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.selbedex.android.core.framework.ActivityLoadingAble;
import com.selbedex.android.core.framework.ToastAble;
import com.selbedex.android.core.ui.dailog.framework.YoBaseDialogFragment;
import com.selbedex.android.core.ui.dailog.impl.LoadingDialogFragment;

import java.lang.ref.WeakReference;
import java.util.Optional;

public class ActivityLoadingAbleImp extends Handler implements LifecycleEventObserver, ActivityLoadingAble {

    private final static int WHAT_SHOW_DELAY_LOADING = 0;
    private WeakReference<FragmentActivity> mAct;//宿主Activity
    protected YoBaseDialogFragment mLoadingDialog;

    /**
     * With a saved state, the fragment manager may already hold a restored dialog tagged
     * "loading". Adopting it lets hide calls dismiss it; otherwise mLoadingDialog would be null
     * and that dialog would stay on screen.
     */
    public static ActivityLoadingAble newInstance(FragmentActivity act, Bundle savedInstanceState) {
        ActivityLoadingAbleImp loadingAble = new ActivityLoadingAbleImp(act);
        if (savedInstanceState != null) {
            Fragment fragment = act.getSupportFragmentManager().findFragmentByTag("loading");
            if (fragment instanceof YoBaseDialogFragment) {
                loadingAble.mLoadingDialog = ((YoBaseDialogFragment) fragment);
            }
        }
        return loadingAble;
    }

    public ActivityLoadingAbleImp(FragmentActivity act) {
        // Bound to the main looper, so delayed shows run on the UI thread whichever thread builds
        // this object.
        super(Looper.getMainLooper());
        mAct = new WeakReference<>(act);
        act.getLifecycle().addObserver(this);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        // Only WHAT_SHOW_DELAY_LOADING is ever sent, so every message is a delayed show whose obj
        // holds the boxed cancelable flag.
        showActivityLoadingAtNow((boolean) msg.obj);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // A null token removes every pending message, so a queued delayed show cannot fire
            // after destroy.
            removeCallbacksAndMessages(null);
            onDestroyLoading();
            // Clearing the reference makes checkActivityValid false for any later call.
            mAct.clear();
        }
    }

    private void onDestroyLoading() {
        hideActivityLoading();
        mLoadingDialog = null;
    }

    private boolean checkActivityValid() {
        // Checked on each call. A finishing or destroyed activity counts as invalid, so shows and
        // toasts are skipped instead of touching a dead host.
        return mAct.get() != null && !mAct.get().isFinishing() && !mAct.get().isDestroyed();
    }

    /**
     * Overridable factory used by every immediate show; a subclass can return a different dialog
     * here.
     */
    public YoBaseDialogFragment obtainLoadingDialogFragment(boolean cancelable) {
        return LoadingDialogFragment.newInstance(cancelable);
    }

    @Override
    public void showActivityLoadingAtNow() {
        showActivityLoadingAtNow(true);
    }

    @Override
    public void showActivityLoadingAtNow(boolean cancelable) {
        if (checkActivityValid()) {
            // Each show builds a new dialog and overwrites the field, so hide calls reach only the
            // newest one.
            mLoadingDialog = obtainLoadingDialogFragment(cancelable);
            // The flag is applied again after the factory, so a dialog from an overriding factory
            // still gets it.
            mLoadingDialog.setCancelable(cancelable);
            mLoadingDialog.showByTag(mAct.get().getSupportFragmentManager(), "loading");
        }
    }

    @Override
    public void hideActivityLoading() {
        Optional.ofNullable(mLoadingDialog).ifPresent(dialog -> dialog.dismissAllowingStateLoss());
    }

    @Override
    public void hideActivityLoading(long atLeastShowTime) {
        // atLeastShowTime is handed to the dialog's own timed dismiss overload.
        Optional.ofNullable(mLoadingDialog).ifPresent(dialog -> dialog.dismissAllowingStateLoss(atLeastShowTime));
    }

    @Override
    public void hideActivityLoading(int msgId) {
        // The dialog is dismissed even when the host is no longer valid; only the toast depends on
        // the host check.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismissAllowingStateLoss();
        }
        if (checkActivityValid() && mAct.get() instanceof ToastAble) {
            ((ToastAble) mAct.get()).showToastMessage(msgId);
        }
    }

    @Override
    public void hideActivityLoading(CharSequence msg) {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismissAllowingStateLoss();
        }
        if (checkActivityValid() && mAct.get() instanceof ToastAble) {
            ((ToastAble) mAct.get()).showToastMessage(msg);
        }
    }

    @Override
    public void delayShowActivityLoading(long delayTime) {
        delayShowActivityLoading(true, delayTime);
    }

    @Override
    public void delayShowActivityLoading(boolean cancelable, long delayTime) {
        // A request made while a delayed show is still queued is dropped and keeps the first delay
        // and flag. For example, a 500 ms request followed at once by a 100 ms request shows the
        // dialog after 500 ms.
        if (hasMessages(WHAT_SHOW_DELAY_LOADING)) {
            return;
        }
        Message message = Message.obtain();
        message.obj = cancelable;
        message.what = WHAT_SHOW_DELAY_LOADING;
        sendMessageDelayed(message, delayTime);
    }

    @Override
    public void cancelDelayShowActivityLoading() {
        if (hasMessages(WHAT_SHOW_DELAY_LOADING)) {
            removeMessages(WHAT_SHOW_DELAY_LOADING);
        }
        hideActivityLoading();
    }

    @Override
    public void cancelDelayShowActivityLoading(long atLeastShowTime) {
        // A still-queued show means this request never put a dialog up, so a plain hide is enough.
        // Otherwise the dialog may be showing, and atLeastShowTime goes to the timed hide.
        if (hasMessages(WHAT_SHOW_DELAY_LOADING)) {
            removeMessages(WHAT_SHOW_DELAY_LOADING);
            hideActivityLoading();
        } else {
            hideActivityLoading(atLeastShowTime);
        }
    }
}
