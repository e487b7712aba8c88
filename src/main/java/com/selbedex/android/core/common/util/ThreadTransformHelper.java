package com.selbedex.android.core.common.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Moves work onto the main thread.
 */
public class ThreadTransformHelper {

    /**
     * Bound to the main looper when the class loads, so posts from any thread run on the main
     * thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Always posts, so the runnable runs on a later pass of the main loop even when called from it.
     */
    public static void postRunOnMainUIByNext(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    public static void postDelayed(long delayMillis, Runnable runnable) {
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }

    /**
     * A thread without a looper gets null here, so the answer is false.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
