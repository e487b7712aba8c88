/*
 * Holds fixed error message strings as compile-time constants in the nested msg class, so every
 * reference gets the same literal text.
 */
package com.selbedex.android.core.common.config;

/**
 * 自定义异常信息
 */
public class ExceptionConfig {

    /**
     * 自定义错误信息常量
     */
    public static final class msg {
        /**
         * Each value is a text literal; changing one changes the text at every place that
         * references it.
         */
        public static final String HTTP_RESPONSE_DATA_BE_NULL = "请求内容为空";
        public static final String PARAM_DELETION = "参数缺失";
        public static final String SERVER_ERROR = "服务开小差了";
        public static final String NOT_CONNECT_NET = "当前无网络";
        public static final String DECODE_KEY_ERROR = "解密秘钥失败";
        public static final String GET_KEY_ERROR = "获取秘钥失败";
        public static final String DECODE_ERROR = "解密失败";
        public static final String CONTENT_BE_DELETED = "内容已被删除";
        public static final String WEB_APP_NOT_PUT_WAT = "应用未上架";
        public static final String SECURITY_ERROR = "非法的系统认证,请检查运行环境安全性！！！";
    }
}
