/*
 * No-op adaptation; it does not implement ExitAppAction, so the exit manager skips it.
 */
package com.selbedex.android.core.framework.application.simple;

import android.app.Activity;

import com.selbedex.android.core.framework.application.manager.AppAutoAdaptedManager;

public class SimpleAppAutoAdaptedManager implements AppAutoAdaptedManager {

    @Override
    public void autoAdapted(Activity activity) {
    }
}
