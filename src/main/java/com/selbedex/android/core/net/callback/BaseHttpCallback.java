/*
 * Callback base that stops delivering results once its LifecycleOwner is destroyed: it registers
 * itself as a lifecycle observer, and the destroy event sets a flag that both delivery methods
 * check.
 */
package com.selbedex.android.core.net.callback;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.selbedex.android.core.common.util.ThreadTransformHelper;
import com.selbedex.android.core.net.framework.HttpCallback;

public abstract class BaseHttpCallback<T> implements HttpCallback<T>, LifecycleObserver {

    /**
     * Volatile because destroy sets it on the main thread while results may arrive on other
     * threads.
     */
    protected volatile boolean cancel = false;

    public BaseHttpCallback(LifecycleOwner lifecycleOwner) {
        // Observers are added on the main thread; from elsewhere the registration is posted there
        // and happens later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            lifecycleOwner.getLifecycle().addObserver(this);
        } else {
            ThreadTransformHelper.postRunOnMainUIByNext(() -> lifecycleOwner.getLifecycle().addObserver(this));
        }
    }

    @Override
    public void onCallFailure(Exception e) {
        if (!cancel) {
            onFailure(e);
        }
    }

    @Override
    public void onCallSuccess(T data) {
        if (!cancel) {
            onSuccess(data);
        }
    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(Exception e);


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onLifecycleDestroyEvent(LifecycleOwner owner) {
        // Set before removal and the onDestroy hook, so a result arriving meanwhile is dropped.
        cancel = true;
        owner.getLifecycle().removeObserver(this);
        onDestroy();
    }

    public void onDestroy() {

    }
}
