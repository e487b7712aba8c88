/*
 * Collects string keys in two nested groups: bundle, for values handed between activities, and sp,
 * for values saved and read back by key. A writer and a reader must use the same constant, because
 * a mismatched string never finds the entry stored under the other. The values are plain literals
 * with mixed casing, so a constant's name does not predict its string.
 */
package com.selbedex.android.core.common.config;

/**
 * 全局key，如bundle的key
 */
public class Key {
    //用于在activity直接传递数据的key，尽量使用
    public static final class bundle  {
        /**
         * cancelable and buildInfo below share their strings with DialogConfig.key.bundle, so
         * either class's constant reads the same entry.
         */
        public static final String APP_KEY = "AppKey";
        public static final String PUBLIC_KEY = "publicKey";
        public static final String AUTH_URL = "authUrl";
        public static final String LOGIN_FROM_HOME = "loginFromHome";
        public static final String LOGIN_TO_HOME = "login2Home";
        public static final String DEBUG = "debug";
        public static final String requestCode = "requestCode";
        public static final String ENTITY = "entity";
        public static final String buildInfo = "buildInfo";
        public static final String update_version_info = "updateVersionInfo";
        public static final String cancelable = "cancelable";
        public static final String error_msg = "errorMsg";
        public static final String error_json_str = "errorJsonStr";
        public static final String method_name = "methodName";
        public static final String DESCRIPTION = "description";
        public static final String author = "author";
        public static final String PROVINCE_TASK = "ProvinceTask";
        public static final String QUOTA_NAME = "QuotaName";
        public static final String RESULT_CODE = "resultCode";
        public static final String EVENT_COORDINATE = "EventCoordinate";
        public static final String TYPE = "type";
        public static final String TASK_NAME = "taskName";
        public static final String ID = "id";
        public static final String TASK_ID = "taskId";
        public static final String NEW_PHONE = "newPhone";
        public static final String OLD_PHONE = "oldPhone";
        public static final String POSITION = "position";
        public static final String GRANDSON_POSITION = "grandsonPosition";
        public static final String HIDE_SEARCH = "hideSearch";
        public static final String LIST = "list";
        /**
         * MODULE_NAME is the only value in this group written with an underscore, so it does not
         * follow the camel-case spelling the other values use.
         */
        public static final String MODULE_NAME = "module_name";
        public static final String LINK = "link";
        public static final String IS_RICH_TEXT = "isRichText";
        public static final String RICH_TEXT = "richText";
        /**
         * AREA_CODE and AREA_NAME use the same strings as their sp counterparts; REGION_CODE does
         * not, since this group uses RegionCd and sp uses RegionCode.
         */
        public static final String AREA_CODE = "areaCode";
        public static final String AREA_NAME = "areaName";
        public static final String REGION_CODE = "RegionCd";
        public static final String FIRST_LOAD = "FirstLoad";
        public static final String HAS_DATA = "hasData";
        public static final String NAME = "name";
        public static final String NEED_REFRESH = "needRefresh";
        public static final String ORG_NAME = "orgName";
        public static final String PERMISSION_LIST = "permissionList";
        public static final String PERMISSION_STR = "permissionStr";
        public static final String RESPONSE_TYPE = "ResponseType";
        public static final String SHOW_OPERATION = "ShowOperation";
        public static final String SYSTEM_ID = "systemId";
        public static final String TITLE = "title";

    }
    //sp存取配置
    public static final class sp {
        /**
         * If entries are already saved under these strings, changing a value would leave those
         * entries unread by code using the new string.
         */
        public static final String TOKEN = "Token";
        public static final String MANUAL_CHOICE_AREA = "manualChoiceArea";
        public static final String AREA_CODE = "areaCode";
        public static final String AREA_NAME = "areaName";
        public static final String SITE_INFO = "siteInfo";
        public static final String SITE_INFO_S = "siteInfoS";
        public static final String REFRESH_TOKEN = "refreshToken";
        public static final String REGION_CODE = "RegionCode";
        public static final String IGNORE_VERSION = "ignoreVersion";
        public static final String VERSION_NAME = "versionName";
        /**
         * The string is portalFiled exactly as written; readers and writers match only on that
         * spelling, whatever the constant is named.
         */
        public static final String PORTAL_FIELD = "portalFiled";
        public static final String SITE_NAME = "siteName";
        public static final String USER_INFO = "userInfo";
    }
}
