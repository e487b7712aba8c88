/*
 * Tracks live activities in creation order plus the currently resumed one, and finishes them by
 * instance, by class or all at once. The list is filled and emptied from lifecycle callbacks,
 * while the front activity follows resume and pause.
 */
package com.selbedex.android.core.framework.application.simple;

import android.app.Activity;
import android.util.Log;

import com.selbedex.android.core.common.util.StringUtils;
import com.selbedex.android.core.framework.application.manager.ActivityManager;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SimpleActivityManager implements ActivityManager {

    /**
     * Activities in creation order; finish calls leave entries in place until onActivityDestroyed
     * removes them.
     */
    private final List<Activity> ACTIVITIES = Collections.synchronizedList(new LinkedList<>());

    private Activity topActivity;

    @Override
    public Activity frontActivity() {
        return topActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.topActivity = activity;
    }

    /**
     * The identity check matters if the next activity's resume arrives before the old one's pause:
     * with A resumed, B resumed sets top to B, and a late pause of A leaves B in place instead of
     * clearing it.
     */
    @Override
    public void onActivityPaused(Activity activity) {
        if (this.topActivity == activity) {
            this.topActivity = null;
        }
    }

    @Override
    public void addActivity(Activity activity) {
        ACTIVITIES.add(activity);
    }

    @Override
    public void removeActivity(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    @Override
    public void finishActivity(Activity targetActivity) {
        if (null != targetActivity) {
            targetActivity.finish();
        }
    }

    /**
     * Matches the exact runtime class, so subclasses do not match, and stops after the first,
     * oldest match.
     */
    @Override
    public <T> void finishActivity(Class<T> activityClass) {
        if (null == activityClass) {
            return;
        }
        if (ACTIVITIES.isEmpty()) {
            return;
        }
        Log.e("testtest", activityClass.getName());
        for (Activity activity : ACTIVITIES) {
            Log.e("testtest", activity.getClass().getName());
            if (activity.getClass().equals(activityClass)) {
                activity.finish();
                break;
            }
        }
    }

    @Override
    public void finishActivity(String classname) {
        Log.e("testtest", classname);
        if (StringUtils.isBlank(classname)) {
            return;
        }
        try {
            finishActivity(Class.forName(classname));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes every tracked activity whose exact class differs from tClass, leaving instances of
     * tClass running.
     */
    @Override
    public <T> void removeOtherActivityIncludeT(Class<T> tClass) {
        if (null == tClass) {
            return;
        }
        if (ACTIVITIES.isEmpty()) {
            return;
        }
        for (Activity activity : ACTIVITIES) {
            if (!activity.getClass().equals(tClass)) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every tracked activity and then empties the list, so later destroy callbacks find
     * nothing to remove.
     */
    @Override
    public void exitApp() {
        try {
            if (ACTIVITIES.isEmpty()) {
                return;
            }
            for (Activity activity : ACTIVITIES) {
                activity.finish();
            }
            ACTIVITIES.clear();
        } catch (Exception e) {
        }
    }
}
