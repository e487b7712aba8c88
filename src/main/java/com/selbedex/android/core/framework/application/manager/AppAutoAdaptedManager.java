/*
 * Single hook that receives an activity so an implementation can adapt it.
 */
package com.selbedex.android.core.framework.application.manager;

import android.app.Activity;

/**
 * 适配工具
 */
public interface AppAutoAdaptedManager {
    void autoAdapted(Activity activity);
}
