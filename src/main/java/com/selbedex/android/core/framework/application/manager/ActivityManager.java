package com.selbedex.android.core.framework.application.manager;

import android.app.Activity;

/**
 * Tracks live activities and the resumed one; exitApp is inherited from ExitAppAction, so this
 * manager also takes part in app exit.
 */
public interface ActivityManager extends ExitAppAction {
    /**
     * @return 获取最上层的活动
     */

    Activity frontActivity();

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void addActivity(Activity activity);

    void removeActivity(Activity activity);

    /**
     * 关闭传过来的activity
     *
     * @param targetActivity 目标activity
     */
    void finishActivity(Activity targetActivity);

    /**
     * 根据类名查找到对应的activity
     *
     * @param tClass ac类名
     */
    <T> void finishActivity(Class<T> tClass);

    /**
     * 根据类名查找到对应的activity
     *
     * @param classname class 类名
     */
    void finishActivity(String classname);

    /**
     * @param tClass 类名
     */
    <T> void removeOtherActivityIncludeT(Class<T> tClass);
}
