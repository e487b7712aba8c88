/*
 * Constants for request header names, Content-Type values and result codes, grouped into nested
 * classes; every value is a string.
 */
package com.selbedex.android.core.net.common;

import androidx.annotation.Keep;

/**
 * Stops code shrinking from removing or renaming the class and its constants.
 */
@Keep
public class Http {

    /**
     * HTTP header names are case-insensitive, so the casing here is only a convention.
     */
    public static final class head {
        public static final String APP_KEY = "appKey";
        public static final String AUTHORIZATION = "Authorization";
        public static final String CONTENT_TYPE = "Content-Type";
        public static final String TOKEN = "Token";

    }

    /**
     * Bare media types with no charset parameter; a charset has to be appended where one is
     * needed.
     */
    public static final class contentType {
        public static final String MULTIPART_FORM_DATA = "multipart/form-data";
        public static final String X_WWW_FORM_URLENCODED = "application/x-www-form-urlencoded";
        public static final String JSON = "application/json";
    }

    /**
     * Codes are strings, so matching needs String equality, and "13" equals neither "013" nor the
     * int 13.
     */
    public static final class code {
        public static final String SYS_ERROR = "-1";
        public static final String REQUEST_FAILURE = "-999999";
        public static final String TAKEN_INVALIDATE = "10008";
        public static final String NEED_REFRESH_TOKEN = "10007";
        public static final String NEED_LOGIN = "13";
        public static final String RPC_SERVER_ERROR = "15";
        public static final String TOKEN_ERROR = "1000";
        public static final String SERVER_ERROR = "1001";
        public static final String SERVER_ERROR2 = "1002";

        /**
         * Codes are grouped by leading digits: 2xxx user and auth, 5xxx news, 6xxx app, then 9xxx
         * and 11002 for orders.
         */
        public static final String USER_NOT_EXIST = "2002";//手机号不存在
        public static final String PHONE_NOT_REGISTER = "2018";
        public static final String USER_IS_REGISTER = "2015";
        public static final String USER_NOT_SET_PASSWORD = "2029";
        public static final String USER_IS_NOT_BIND = "2030";
        public static final String DUPLICATE_AUTHENTICATED = "2025";//重复认证
        public static final String USER_IS_NOT_REGISTER = "2016";
        public static final String CHECK_CODE_ERROR = "2022";
        public static final String ZFB_AUTH_FAILURE = "2034";
        public static final String AUTH_INFO_IS_EXIST = "2028";//授权信息已存在

        public static final String NEWS_NOT_EXIST = "5005";
        public static final String NEWS_NOT_EXIST_OR_NOT_PUT_WAY = "5001";
        public static final String NEWS_NOT_PUT_WAY = "5000";

        public static final String APP_NOT_EXIST_UP_OR_NOT_PUT_WAY = "6001";
        public static final String APP_NOT_PUT_WAY = "6000";
        public static final String SUBSCRIBE_APP_NOT_EXIST = "6004";

        public static final String ORDER_NOT_EXIST = "9000";
        public static final String NOT_WAIT_PAY_ORDER = "9001";
        public static final String ORDER_ERROR = "11002";
    }

}
