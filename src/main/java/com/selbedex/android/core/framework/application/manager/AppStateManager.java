/*
 * Reports foreground state and reacts to backgrounding; as an ExitAppAction it also joins app
 * exit.
 */
package com.selbedex.android.core.framework.application.manager;

public interface AppStateManager extends ExitAppAction {

    /**
     * 判断app的前后台状态
     *
     * @return true 表示正在前台
     */

    boolean whetherFront();

    /**
     * 进入后台
     */
    void enterBackground();

}
