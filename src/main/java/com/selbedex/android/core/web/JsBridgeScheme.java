package com.selbedex.android.core.web;

/**
 * JS Bridge 并不是固定的，不同的需求 SelbeDex 以及第三方定制的 H5 混合并存
 * 因此同时支持本地服务与自定义服务
 */
@SuppressWarnings("unused")
public interface JsBridgeScheme {

    /**
     * 初始化 Scheme 构建 JsInterface
     */
    void initJsBridge();

    /**
     * 定制服务器的 JsBridge 后缀名
     *
     * @return String
     */
    String jsBridgeSchemeSuffixName();

    /**
     * 内嵌 Js 回调
     *
     * @return String
     */
    String jsBridgeCallbackName();

    /**
     * 自定义 JsBridge 服务类所在的包名
     *
     * @return String
     */
    String getCustomJsBridgePackage();
}
