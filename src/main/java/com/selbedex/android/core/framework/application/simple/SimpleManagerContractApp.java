/*
 * Default contract that builds one manager per concern through overridable factory methods and
 * forwards every interface call to the matching manager. onApplicationCreate must run first: until
 * then each field is null and the forwarding methods return false, null, the unchanged context, or
 * nothing. Activity tracking reaches the activity manager through the registered lifecycle
 * callbacks. exitApp goes through an exit manager built from whichever managers implement
 * ExitAppAction.
 */
package com.selbedex.android.core.framework.application.simple;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.selbedex.android.core.framework.application.manager.ActivityManager;
import com.selbedex.android.core.framework.application.manager.AppAutoAdaptedManager;
import com.selbedex.android.core.framework.application.manager.AppConfigManager;
import com.selbedex.android.core.framework.application.manager.AppStateManager;
import com.selbedex.android.core.framework.application.manager.ExitAppAction;
import com.selbedex.android.core.framework.application.manager.ManagerContractApp;

import java.util.Optional;

public class SimpleManagerContractApp implements ManagerContractApp {
    /**
     * app状态的管理器
     */
    private AppStateManager mAppStateManager;
    /**
     * 护眼模式的管理器
     */
    private AppConfigManager mAppConfigManager;

    /**
     * 横屏适配代理对象
     */
    private AppAutoAdaptedManager mAppAutoAdaptedManager;
    /**
     * activity 的管理者
     */
    private ActivityManager mActivityManager;

    /**
     * 退出app的行为管理器
     */
    private SimpleExitAppActionManager mSimpleExitAppActionManager;


    /**
     * Managers are created before the lifecycle callbacks are registered, so the callbacks receive
     * the activity manager instance that this class also forwards to.
     */
    @Override
    public void onApplicationCreate(Application application) {
        // app状态管理
        mAppStateManager = initializeAppStateListener();
        // activity 的管理者
        mActivityManager = initializeActivityManager();
        // 横屏适配代理对象
        mAppAutoAdaptedManager = initializeAutoAdaptedManager();
        // 护眼模式代理对象
        mAppConfigManager = initializeAppConfigManager();
        // lifecycle 管理者
        application.registerActivityLifecycleCallbacks(new SimpleActivityLifecycleCallbacks(mActivityManager));

        //添加退出行为监听者
        mSimpleExitAppActionManager = new SimpleExitAppActionManager();
        // 添加app退出的动作
        mSimpleExitAppActionManager.addExitAppAction(mAppStateManager);
        // Each of these single-argument calls binds to the non-varargs overload, which Java
        // prefers, so entries accumulate instead of replacing one another.
        mSimpleExitAppActionManager.addExitAppAction(mActivityManager);
        // With the default factories the auto-adapted and config managers are not ExitAppAction
        // instances and are dropped. Exit then runs the state manager's no-op and afterwards the
        // activity manager, which finishes all tracked activities. A factory override whose result
        // also implements ExitAppAction is included.
        mSimpleExitAppActionManager.addExitAppAction(mAppAutoAdaptedManager);
        mSimpleExitAppActionManager.addExitAppAction(mAppConfigManager);
        // 必须弄的，不然排序不生效的
        mSimpleExitAppActionManager.beginSortByPriority();
    }

    /**
     * Override any of these four factories to swap a single concern; each is called from
     * onApplicationCreate.
     */
    public AppStateManager initializeAppStateListener() {
        return new SimpleAppStateManager();
    }

    public ActivityManager initializeActivityManager() {
        return new SimpleActivityManager();
    }

    public AppAutoAdaptedManager initializeAutoAdaptedManager() {
        return new SimpleAppAutoAdaptedManager();
    }

    public AppConfigManager initializeAppConfigManager() {
        return new SimpleAppConfigManager();
    }


    @Override
    public void updateCareModel(boolean openState) {
        Optional.ofNullable(mAppConfigManager)
                .ifPresent(appConfigManager -> appConfigManager.updateCareModel(openState));
    }

    @Override
    public boolean whetherCareModel() {
        return Optional.ofNullable(mAppConfigManager)
                .map(AppConfigManager::whetherCareModel).orElse(false);
    }

    /**
     * Falls back to the given context when no config manager exists; with the default manager the
     * result is a font-scale-1 wrapper, or null for a null context.
     */
    @Override
    public Context updateResourceConfig(Context context) {
        return Optional.ofNullable(mAppConfigManager)
                .map(managerContractApp -> managerContractApp.updateResourceConfig(context))
                .orElse(context);
    }

    @Override
    public boolean whetherFront() {
        return Optional.ofNullable(mAppStateManager)
                .map(AppStateManager::whetherFront).orElse(false);
    }

    /**
     * Delegates to the sorted exit manager rather than to the managers directly, so priority order
     * applies.
     */
    @Override
    public void exitApp() {
        Optional.ofNullable(mSimpleExitAppActionManager)
                .ifPresent(ExitAppAction::exitApp);
    }

    @Override
    public void enterBackground() {
        Optional.ofNullable(mAppStateManager)
                .ifPresent(AppStateManager::enterBackground);
    }

    /**
     * With the default factory this reaches a manager that does nothing.
     */
    @Override
    public void autoAdapted(Activity activity) {
        Optional.ofNullable(mAppAutoAdaptedManager)
                .ifPresent(managerContractApp -> managerContractApp.autoAdapted(activity));
    }

    /**
     * Returns the activity most recently resumed and not yet paused, per the default activity
     * manager, or null.
     */
    @Override
    public Activity frontActivity() {
        return Optional.ofNullable(mActivityManager)
                .map(ActivityManager::frontActivity).orElse(null);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Optional.ofNullable(mActivityManager)
                .ifPresent(application -> application.onActivityResumed(activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Optional.ofNullable(mActivityManager)
                .ifPresent(application -> application.onActivityPaused(activity));
    }

    /**
     * The registered lifecycle callbacks already add and remove activities on create and destroy,
     * and direct calls here act on the same list.
     */
    @Override
    public void addActivity(Activity activity) {
        Optional.ofNullable(mActivityManager)
                .ifPresent(application -> application.addActivity(activity));
    }

    @Override
    public void removeActivity(Activity activity) {
        Optional.ofNullable(mActivityManager)
                .ifPresent(application -> application.removeActivity(activity));
    }

    @Override
    public void finishActivity(Activity targetActivity) {
        Optional.ofNullable(mActivityManager)
                .ifPresent(application -> application.finishActivity(targetActivity));
    }

    @Override
    public <T> void finishActivity(Class<T> activityClass) {
        Optional.ofNullable(mActivityManager)
                .ifPresent(application -> application.finishActivity(activityClass));
    }

    @Override
    public void finishActivity(String classname) {
        Optional.ofNullable(mActivityManager)
                .ifPresent(application -> application.finishActivity(classname));
    }

    /**
     * Keeps instances of exactly tClass and finishes all other tracked activities.
     */
    @Override
    public <T> void removeOtherActivityIncludeT(Class<T> tClass) {
        Optional.ofNullable(mActivityManager)
                .ifPresent(application -> application.removeOtherActivityIncludeT(tClass));
    }
}
