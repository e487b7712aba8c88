/*
 * Groups dialog-related constants: bundle key strings in key.bundle, tag strings in tag, and one
 * float margin. Nothing here runs any logic; other code only reads these values, so editing a
 * string changes what every reference sees.
 */
package com.selbedex.android.core.common.config;

/**
 * dialog属性配置
 */
public class DialogConfig {

    public static final class key{
        public static final class bundle{
            /**
             * These two values equal Key.bundle.cancelable and Key.bundle.buildInfo, so either
             * constant addresses the same bundle entry.
             */
            public static final String cancelable = "cancelable";
            public static final String buildInfo = "buildInfo";
        }

    }
    //dialog tag
    public static final class tag{
        /**
         * Each tag value is distinct; most start with alert- or confirm-, while loading,
         * need_some_permission and pick_or_take_photo have no prefix.
         */
        public static final String decode_key_error = "alert-decode-key-error";//解密秘钥失败
        public static final String decode_error = "alert-decode-error";//解密失败
        public static final String force_update = "confirm-force-nUpdate";//强制更新
        public static final String need_allow_install_app_permission = "confirm-needAllowInstallAppPermission";//需要打开应用安装权限
        public static final String common_update = "confirm-common-update";//普通更新
        public static final String common_error = "confirm-common-error";//普通错误
        public static final String connect_net_error = "confirm-connect-net-error";//网络连接错误
        public static final String open_location_server = "confirm-open-location-server";//打开定位服务
        public static final String open_location_permission = "confirm-open-location-permission";//打开定位权限
        public static final String need_install_permission = "confirm-need-install-permission";//需要安装权限
        public static final String loading = "loading";//加载框
        public static final String need_some_permission = "need_some_permission";//需要某些权限
        public static final String pick_or_take_photo = "PickOrTakePhotoDialogFragment";//拍照或选择本地图片携带tag
    }
    /**
     * Declared as a float with the value 30; this code gives it no unit.
     */
    public static final float default_margin = 30;
}
