/*
 * Checks one or many character sequences for content and treats null as empty; the Not variants
 * negate, while isBlank and isAllEmpty build on isEmpty.
 */
package com.selbedex.android.core.common.util;

/**
 * Null-safe checks on character sequences. Blank means empty or only whitespace.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence cs) {
        return !isEmpty(cs);
    }

    public static boolean isBlank(CharSequence cs) {
        if (isEmpty(cs)) {
            return true;
        }
        // Any non-whitespace character ends the scan with false, so for " a " it stops at index 1.
        for (int i = 0; i < cs.length(); i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence cs) {
        return !isBlank(cs);
    }

    /**
     * A null array or a call with no arguments counts as all empty, and one non-empty element
     * gives false.
     */
    public static boolean isAllEmpty(CharSequence... css) {
        if (css == null) {
            return true;
        }
        for (CharSequence cs : css) {
            if (isNotEmpty(cs)) {
                return false;
            }
        }
        return true;
    }
}
