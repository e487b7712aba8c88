/*
 * Gives the activity control of a loading indicator. onCreate creates an ActivityLoadingAbleImp,
 * and every ActivityLoadingAble method forwards to it. Each forwarder wraps the delegate in
 * Optional, so a call made before onCreate has run, or after onDestroy, does nothing instead of
 * failing. The hideLoading overloads pair this activity's own toast with hiding the indicator.
 */
package com.selbedex.android.core.ui.activity.base;

import android.os.Bundle;

import androidx.annotation.StringRes;

import com.selbedex.android.core.framework.ActivityLoadingAble;
import com.selbedex.android.core.framework.innerimpl.ActivityLoadingAbleImp;

import java.util.Optional;

public class LoadingActivity extends ToastActivity implements ActivityLoadingAble {

    /**
     * Null before onCreate and after onDestroy, and every forwarder below becomes a no-op while it
     * is null.
     */
    private ActivityLoadingAble mActivityLoadingAble;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created only after super.onCreate, so code that runs before this point, such as
        // RawActivity's restoreOrInitParam, cannot show loading.
        mActivityLoadingAble = new ActivityLoadingAbleImp(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the delegate to cancel any pending delayed show before the reference is dropped.
        // Because the field is then null, later calls fall through harmlessly.
        Optional.ofNullable(mActivityLoadingAble).ifPresent(ActivityLoadingAble::cancelDelayShowActivityLoading);
        mActivityLoadingAble = null;
    }

    /**
     * Toasts through ToastActivity's own toast first, then hides. hideActivityLoading(int) instead
     * hands the string id to the delegate.
     */
    public void hideLoading(@StringRes int strId) {
        showToastMessage(strId);
        hideActivityLoading();
    }

    public void hideLoading(CharSequence text) {
        showToastMessage(text);
        hideActivityLoading();
    }

    @Override
    public void showActivityLoadingAtNow() {
        Optional.ofNullable(mActivityLoadingAble).ifPresent(ActivityLoadingAble::showActivityLoadingAtNow);
    }

    @Override
    public void showActivityLoadingAtNow(boolean cancelable) {
        Optional.ofNullable(mActivityLoadingAble).ifPresent(loading -> loading.showActivityLoadingAtNow(cancelable));
    }

    @Override
    public void hideActivityLoading() {
        Optional.ofNullable(mActivityLoadingAble).ifPresent(ActivityLoadingAble::hideActivityLoading);
    }

    @Override
    public void hideActivityLoading(int strId) {
        Optional.ofNullable(mActivityLoadingAble).ifPresent(loading -> loading.hideActivityLoading(strId));
    }

    @Override
    public void hideActivityLoading(CharSequence text) {
        Optional.ofNullable(mActivityLoadingAble).ifPresent(loading -> loading.hideActivityLoading(text));
    }

    @Override
    public void delayShowActivityLoading(long delayTime) {
        Optional.ofNullable(mActivityLoadingAble).ifPresent(loading -> loading.delayShowActivityLoading(delayTime));
    }

    @Override
    public void delayShowActivityLoading(boolean cancelable, long delayTime) {
        Optional.ofNullable(mActivityLoadingAble).ifPresent(loading -> loading.delayShowActivityLoading(cancelable, delayTime));
    }

    @Override
    public void cancelDelayShowActivityLoading() {
        Optional.ofNullable(mActivityLoadingAble).ifPresent(ActivityLoadingAble::cancelDelayShowActivityLoading);
    }

    /**
     * The minimum display time is passed to the delegate unchanged. How it is enforced is up to
     * the delegate.
     */
    @Override
    public void hideActivityLoading(long atLeastShowTime) {
        Optional.ofNullable(mActivityLoadingAble).ifPresent(loading -> loading.hideActivityLoading(atLeastShowTime));
    }

    @Override
    public void cancelDelayShowActivityLoading(long atLeastShowTime) {
        Optional.ofNullable(mActivityLoadingAble).ifPresent(loading -> loading.cancelDelayShowActivityLoading(atLeastShowTime));
    }
}
