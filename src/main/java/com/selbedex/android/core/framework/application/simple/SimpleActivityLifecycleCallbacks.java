/*
 * Lifecycle listener that feeds the platform's activity callbacks into an ActivityManager:
 * creation adds the activity, resume and pause update the front activity, and destruction removes
 * it. Started, stopped and state-saving callbacks do nothing.
 */
package com.selbedex.android.core.framework.application.simple;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.selbedex.android.core.framework.application.manager.ActivityManager;

import java.util.Optional;

public class SimpleActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * May be null; each callback then does nothing instead of failing.
     */
    private ActivityManager activityManager;

    public SimpleActivityLifecycleCallbacks(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Optional.ofNullable(activityManager)
                .ifPresent(application -> application.addActivity(activity));
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        Optional.ofNullable(activityManager)
                .ifPresent(application -> application.onActivityResumed(activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Optional.ofNullable(activityManager)
                .ifPresent(application -> application.onActivityPaused(activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    /**
     * Removal happens here, not when finish is called, so a finished activity stays in the
     * manager's list until the platform destroys it.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        Optional.ofNullable(activityManager)
                .ifPresent(application -> application.removeActivity(activity));
    }
}
