package com.selbedex.android.core.framework;

import android.os.Bundle;

import com.selbedex.android.core.framework.common.ConfigBiz;

/**
 * Callbacks an activity fills in; the order in which they are called is set by the base activity,
 * not by this interface.
 */
public interface ActivityBiz extends ConfigBiz {
    /**
     * 执行super.onCreate(savedInstanceState)之后的回调
     */
    void afterSuperOnCreate();

    /**
     * 恢复数据或初始化数据
     *
     * @param savedInstanceState 恢复
     */
    void restoreOrInitParam(Bundle savedInstanceState);

    /**
     * 初始化布局
     */
    void initContentView();

    /**
     * 初始化布局文件
     */
    int layoutResId();

    /**
     * 初始化业务
     */
    void initBiz();

    /**
     * 初始化view
     *
     * @param savedInstanceState 提供初始化
     */
    void initView(Bundle savedInstanceState);

    /**
     * 请求数据接口
     */
    void requestData();

    /**
     * 数据存档
     *
     * @param outState bundle
     */

    void saveInstanceState(Bundle outState);
}
