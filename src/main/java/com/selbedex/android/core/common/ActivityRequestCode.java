package com.selbedex.android.core.common;

/**
 * 请求码和activity result 的  code
 */
public class ActivityRequestCode {
    /**打开文件，比如web端使用 <input type="file"/>时需要使用到
     * */
    public static final int WEB_VIEW_FILE_REQUEST_CODE = 100;
}
