/*
 * Decides whether the installed app must update by comparing its own version name or version code,
 * read from PackageManager, with a newest value. Names are compared by compareVersionName, which
 * splits on dots and orders each segment first by length and then as a string. Numeric segments
 * without leading zeros therefore compare as numbers. If the lookup fails, the name falls back to
 * empty and the code to -1.
 */
package com.selbedex.android.core.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class VersionUtils {
    public static boolean needForceUpdate(Context context, String newestVersionName) {
        //获取当前版本
        String currentAppVersionName = getCurrentAppVersionName(context);
        //判断版本
        boolean isUpdate = false;
        try {
            // An empty current name splits into one empty segment, so any non-empty newest name
            // compares greater and an update is reported.
            if (compareVersionName(newestVersionName, currentAppVersionName) > 0) {
                isUpdate = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isUpdate;
    }

    public static boolean needForceUpdate(Context context, int newestVersionCode) {
        //获取当前版本
        int currentAppVersionCode = getCurrentAppVersionCode(context);
        // With the fallback code of -1, any newest code of 0 or more forces an update.
        return newestVersionCode > currentAppVersionCode;
    }

    /**
     * 获得当前版本名称
     *
     * @param context 内容
     * @return 版本名称
     */
    public static String getCurrentAppVersionName(Context context) {
        // 获得PackageManager
        PackageManager packageManager = context.getPackageManager();
        String versionName = "";
        try {
            // 获得当前版本信息
            PackageInfo packageInfo = packageManager.getPackageInfo(context
                    .getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获得当前版本数字
     *
     * @param context 内容
     * @return 版本号
     */
    public static int getCurrentAppVersionCode(Context context) {
// 获得PackageManager
        PackageManager packageManager = context.getPackageManager();
        int versionCode = -1;
        try {
// 获得当前版本信息
            PackageInfo packageInfo = packageManager.getPackageInfo(context
                    .getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 比较版本 version1<version2 小于0
     * version1>version2 大于0
     * version1=version2 等于0
     *
     * @param versionName1 版本1
     * @param versionName2 版本2
     * @return int
     */
    public static int compareVersionName(String versionName1, String versionName2) throws Exception {
        int comparisonResult = 0;

        // A null on either side counts as equal, so needForceUpdate reports no update.
        if (versionName1 == null || versionName2 == null) {
            return comparisonResult;
        }

        String[] version1Array = versionName1.split("\\.");
        String[] version2Array = versionName2.split("\\.");
        int minLen = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        for (int index = 0; index < minLen; index++) {
            // 先比较每段的长度，长度相同再按字符比较
            diff = version1Array[index].length() - version2Array[index].length();
            if (diff != 0) {
                break;
            }
            diff = version1Array[index].compareTo(version2Array[index]);
            if (diff != 0) {
                break;
            }
        }
        // When all shared segments match, the name with more segments is greater: "1.2.1" against
        // "1.2" returns 1.
        return diff == 0 ? version1Array.length - version2Array.length : diff;
    }
}
