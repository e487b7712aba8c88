/*
 * URL helpers: check for an http(s) prefix, prepend the API host, and decode percent-escapes.
 * getRealUrl passes its input through as is.
 */
package com.selbedex.wenzhou.publicmanager.common.manager;

import com.selbedex.android.core.net.util.StringUtils;
import com.selbedex.wenzhou.publicmanager.common.CommConstants;

import java.net.URLDecoder;

public class UrlUtil {

    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";
    private static final int MIN_LENGTH = 10;


    /**
     * 判断是否为Http、Https网址Url
     */
    public static boolean isHttpUrl(String srcUrl) {
        if (StringUtils.isBlank(srcUrl)) {
            return false;
        }

        if (srcUrl.length() <= MIN_LENGTH) {
            return false;
        }

        if (srcUrl.startsWith(HTTP) || srcUrl.startsWith(HTTPS)) {
            return true;
        }
        return false;
    }

    public static String showRequestUrl(String url) {
        // Plain concatenation; the caller must supply any slash between host and path.
        return CommConstants.api.HOST + url;
    }

    public static String decodeUrl(String srcUrl) {
        if (StringUtils.isBlank(srcUrl)) {
            return "";
        }
        // The one-argument decode uses the platform default charset and turns '+' into a space.
        return URLDecoder.decode(srcUrl);
    }


    public static String getRealUrl(String srcUrl) {
        return srcUrl;
    }

}
