package com.selbedex.android.core.framework;

import android.os.Bundle;

import com.selbedex.android.core.framework.common.ConfigBiz;

/**
 * Callbacks a fragment fills in; requestDataNow returns a boxed Boolean, so callers that unbox it
 * must handle null.
 */
public interface FragmentBiz extends ConfigBiz {
    /**
     * 初始化状态栏
     */
    void initStatusBar();

    /**
     * onResume的时候初始化状态栏
     */
    void onResumeInitStatusBar();
    /**
     * 布局
     */
    int layoutResId();

    /**
     * 初始化业务信息
     */
    void initBiz();

    /**
     * 数据的恢复
     *
     * @param savedInstanceState 产生的数据
     */
    void restoreOrInitParam(Bundle savedInstanceState);

    /**
     * 初始化view
     *
     * @param savedInstanceState 产生的数据
     */
    void initView(Bundle savedInstanceState);

    /**
     * 请求数据
     */
    void requestData();

    /**
     * 立即请求数据
     *
     * @return 是否立即请求
     */
    Boolean requestDataNow();

    /**
     * 数据的存档
     *
     * @param outState bundle
     */
    void saveInstanceState(Bundle outState);

    /**
     * OnCreate执行
     */
    void onCreate();
}
