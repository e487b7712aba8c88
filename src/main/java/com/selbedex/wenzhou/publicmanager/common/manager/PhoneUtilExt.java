/*
 * Checks whether text is a mobile number from mainland China, Hong Kong, Macau or Taiwan by trying
 * each of the Hutool PhoneUtil checks in turn.
 */
package com.selbedex.wenzhou.publicmanager.common.manager;

import cn.hutool.core.util.PhoneUtil;

public class PhoneUtilExt {

    public static boolean isCellPhone(CharSequence value) {
        // Short-circuits at the first region that matches; null or empty input is handled by
        // Hutool.
        return
                PhoneUtil.isMobile(value) || PhoneUtil.isMobileHk(value) || PhoneUtil.isMobileMo(value) || PhoneUtil.isMobileTw(value);
    }
}
