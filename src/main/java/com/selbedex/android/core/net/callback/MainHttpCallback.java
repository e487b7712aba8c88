package com.selbedex.android.core.net.callback;

import androidx.lifecycle.LifecycleOwner;

import com.selbedex.android.core.common.util.ThreadTransformHelper;

public abstract class MainHttpCallback<T> extends BaseHttpCallback<T> {
    public MainHttpCallback(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * Moves success delivery onto the main thread; cancel is checked again when the posted runnable
     * runs, so a destroy in between drops the result.
     */
    @Override
    public void onCallSuccess(T data) {
        if (!cancel) {
            ThreadTransformHelper.postRunOnMainUIByNext(() -> {
                if (!cancel) onSuccess(data);
            });
        }
    }

    @Override
    public void onCallFailure(Exception e) {
        if (!cancel) {
            ThreadTransformHelper.postRunOnMainUIByNext(() -> {
                if (!cancel) onFailure(e);
            });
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
