/*
 * Keeps a foreground flag driven by lifecycle onStart and onStop, calling enterBackground after
 * each stop; its own background and exit hooks do nothing.
 */
package com.selbedex.android.core.framework.application.simple;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.selbedex.android.core.framework.application.manager.AppStateManager;

public class SimpleAppStateManager implements AppStateManager, DefaultLifecycleObserver {

    /**
     * 判断app前后台的状态
     */
    private boolean mFront;

    @Override
    public void onStart(LifecycleOwner owner) {
        this.mFront = true;
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        this.mFront = false;
        enterBackground();
    }

    /**
     * Returns false until the first onStart, since the flag starts unset.
     */
    @Override
    public boolean whetherFront() {
        return mFront;
    }

    @Override
    public void enterBackground() {
        // ignore
    }

    @Override
    public void exitApp() {
        // ignore
    }
}
