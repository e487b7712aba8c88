/*
 * Masks personal names for display. Both static methods share the same handling of blank,
 * one-character and two-character input, and differ only in how they shorten names of three or
 * more characters.
 */
package com.selbedex.android.core.common.utils;

import com.selbedex.android.core.common.util.StringUtils;

public class DesensitizedUtil {

    /**
     * [中文姓名] 两个字时隐藏第一个字，更长时只显示首尾两个字，中间用一个星号代替
     */
    public static String chineseName(String fullName) {
        if (StringUtils.isBlank(fullName)) {
            return "";
        }
        int length = fullName.length();
        if (length <= 1) {
            return fullName;
        }
        if (length == 2) {
            // Two characters: the first is hidden, so "AB" becomes "*B".
            return "*" + fullName.charAt(1);
        }
        // Three or more characters always become exactly three, so "ABCD" becomes "A*D" and the
        // output does not reveal the name's length.
        StringBuilder sb = new StringBuilder();
        sb.append(fullName.charAt(0))
                .append("*")
                .append(fullName.charAt(length - 1));
        return sb.toString();
    }

    /**
     * 两个字时隐藏第一个字，更长时只显示第一个字，其余替换为 " * * "
     */
    public static String onlyShowFirstName(String fullName) {
        if (StringUtils.isBlank(fullName)) {
            return "";
        }
        int length = fullName.length();
        if (length <= 1) {
            return fullName;
        }
        if (length == 2) {
            return "*" + fullName.charAt(1);
        }
        // The tail is a fixed literal whatever the length, so "ABC" and "ABCDE" both become their
        // first character followed by " * * ".
        StringBuilder sb = new StringBuilder();
        sb.append(fullName.charAt(0))
                .append(" * * ");
        return sb.toString();
    }
}
