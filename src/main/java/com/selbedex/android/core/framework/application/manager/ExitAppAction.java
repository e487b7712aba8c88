/*
 * Step run on app exit; lower priority values run earlier.
 */
package com.selbedex.android.core.framework.application.manager;

/**
 * 退出app的时候需要做的处理
 */
public interface ExitAppAction {
    void exitApp();

    /**
     * @return 排序用的优先级，值越小越早调用exitApp
     */
    default int priority() {
        return 0;
    }
}
