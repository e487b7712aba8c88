package com.selbedex.android.core.net.callback;

import androidx.lifecycle.LifecycleOwner;

import com.selbedex.android.core.common.util.ThreadTransformHelper;

public abstract class MainHttpCallback<T> extends BaseHttpCallback<T> {
    public MainHttpCallback(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * Moves success delivery onto the main thread; cancel is checked only before posting, so a
     * destroy in between does not stop it.
     */
    @Override
    public void onCallSuccess(T data) {
        if (!cancel) {
            ThreadTransformHelper.postRunOnMainUIByNext(() -> onSuccess(data));
        }
    }

    @Override
    public void onCallFailure(Exception e) {
        if (!cancel) {
            ThreadTransformHelper.postRunOnMainUIByNext(() -> onFailure(e));
        }
    }

    /**
     * The default failure handling only prints the stack trace.
     */
    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
    }
}
