/*
 * Application base class that hands every app-wide concern to one ManagerContractApp proxy, built
 * in onCreate by the overridable initializeManagerContract factory. onCreate runs the platform
 * setup first and then the final onApplicationCreate, which stores the proxy and lets it set
 * itself up against this application. Each interface method forwards to the proxy through an
 * Optional. Calls that arrive while the field is still null fall back to a neutral result: no
 * action, false, null, or the unchanged context.
 */
package com.selbedex.android.core.framework.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.selbedex.android.core.framework.application.manager.ActivityManager;
import com.selbedex.android.core.framework.application.manager.AppConfigManager;
import com.selbedex.android.core.framework.application.manager.AppStateManager;
import com.selbedex.android.core.framework.application.manager.ExitAppAction;
import com.selbedex.android.core.framework.application.manager.ManagerContractApp;
import com.selbedex.android.core.framework.application.simple.SimpleManagerContractApp;

import java.util.Optional;

public class RawApplication extends Application implements ManagerContractApp {

    /**
     * Null until onApplicationCreate runs, so every forwarding method below checks it rather than
     * assuming onCreate has already happened.
     */
    private ManagerContractApp mManagerContractProxy;

    @Override
    public void onCreate() {
        super.onCreate();
        onApplicationCreate(this);
    }

    /**
     * Subclasses override this to plug in a different contract; the default wires the Simple
     * managers together.
     */
    public ManagerContractApp initializeManagerContract() {
        return new SimpleManagerContractApp();
    }

    @Override
    public void autoAdapted(Activity activity) {
        Optional.ofNullable(mManagerContractProxy)
                .ifPresent(managerContractApp -> managerContractApp.autoAdapted(activity));
    }

    @Override
    public void updateCareModel(boolean openState) {
        Optional.ofNullable(mManagerContractProxy)
                .ifPresent(managerContractApp -> managerContractApp.updateCareModel(openState));
    }

    @Override
    public boolean whetherCareModel() {
        // Defaults to false before onCreate, matching the default care-mode state.
        return Optional.ofNullable(mManagerContractProxy)
                .map(AppConfigManager::whetherCareModel).orElse(false);
    }

    /**
     * Returns newBase itself when no proxy exists yet, so a caller asking for a reconfigured
     * context before onCreate still gets a usable one.
     */
    @Override
    public Context updateResourceConfig(Context newBase) {
        return Optional.ofNullable(mManagerContractProxy)
                .map(managerContractApp -> managerContractApp.updateResourceConfig(newBase))
                .orElse(newBase);
    }

    @Override
    public boolean whetherFront() {
        return Optional.ofNullable(mManagerContractProxy)
                .map(AppStateManager::whetherFront).orElse(false);
    }

    @Override
    public void exitApp() {
        Optional.ofNullable(mManagerContractProxy)
                .ifPresent(ExitAppAction::exitApp);
    }

    @Override
    public void enterBackground() {
        Optional.ofNullable(mManagerContractProxy)
                .ifPresent(AppStateManager::enterBackground);
    }

    /**
     * Declared final so a subclass cannot skip building the proxy; customisation goes through
     * initializeManagerContract instead, and the proxy receives this application instance.
     */
    @Override
    public final void onApplicationCreate(Application application) {
        mManagerContractProxy = initializeManagerContract();
        mManagerContractProxy.onApplicationCreate(this);
    }

    /**
     * Null both before the proxy exists and when the proxy reports no resumed activity.
     */
    @Override
    public Activity frontActivity() {
        return Optional.ofNullable(mManagerContractProxy)
                .map(ActivityManager::frontActivity).orElse(null);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Optional.ofNullable(mManagerContractProxy)
                .ifPresent(application -> application.onActivityResumed(activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Optional.ofNullable(mManagerContractProxy)
                .ifPresent(application -> application.onActivityPaused(activity));
    }

    @Override
    public void addActivity(Activity activity) {
        Optional.ofNullable(mManagerContractProxy)
                .ifPresent(application -> application.addActivity(activity));
    }

    @Override
    public void removeActivity(Activity activity) {
        Optional.ofNullable(mManagerContractProxy)
                .ifPresent(application -> application.removeActivity(activity));
    }

    @Override
    public void finishActivity(Activity targetActivity) {
        Optional.ofNullable(mManagerContractProxy)
                .ifPresent(application -> application.finishActivity(targetActivity));
    }

    /**
     * Forwards the class lookup unchanged; with the default proxy only an activity of exactly this
     * class is finished.
     */
    @Override
    public <T> void finishActivity(Class<T> activityClass) {
        Optional.ofNullable(mManagerContractProxy)
                .ifPresent(application -> application.finishActivity(activityClass));
    }

    @Override
    public void finishActivity(String classname) {
        Optional.ofNullable(mManagerContractProxy)
                .ifPresent(application -> application.finishActivity(classname));
    }

    @Override
    public <T> void removeOtherActivityIncludeT(Class<T> tClass) {
        Optional.ofNullable(mManagerContractProxy)
                .ifPresent(managerContractApp -> managerContractApp.removeOtherActivityIncludeT(tClass));
    }
}
