/*
 * Combines the state, config, adaptation and activity contracts with an application-level setup
 * call made from onCreate.
 */
package com.selbedex.android.core.framework.application.manager;

import android.app.Application;

public interface ManagerContractApp extends AppStateManager,
        AppConfigManager, AppAutoAdaptedManager, ActivityManager {

    /**
     * 用于代替 Application 的 onCreate方法
     */
    void onApplicationCreate(Application application);
}
