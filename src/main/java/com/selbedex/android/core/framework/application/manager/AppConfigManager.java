package com.selbedex.android.core.framework.application.manager;

import android.content.Context;

/**
 * Holds care-mode state and the resource configuration applied to base contexts.
 */
public interface AppConfigManager {
    /**
     * 护眼模式，更新缓存数值
     *
     * @param openState true 表示开启护眼模式
     */
    void updateCareModel(boolean openState);

    /**
     * @return 是否关心护眼模式
     */
    boolean whetherCareModel();

    /**
     * @param newBase 上下文环境
     * @return 基础上更换配置的context
     */
    Context updateResourceConfig(Context newBase);
}
