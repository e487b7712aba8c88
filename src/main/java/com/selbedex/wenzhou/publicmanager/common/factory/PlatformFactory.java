/*
 * Makes PlatformInfo shells tagged with a module code, either plain or marked as a network
 * failure; the payload type is left to the caller.
 */
package com.selbedex.wenzhou.publicmanager.common.factory;

import com.selbedex.wenzhou.publicmanager.common.model.PlatformInfo;

public class PlatformFactory {

    public static <T> PlatformInfo<T> obtain(String moduleCode) {
        PlatformInfo<T> platformInfo = new PlatformInfo<>();
        platformInfo.setModuleCode(moduleCode);
        return platformInfo;
    }

    public static <T> PlatformInfo<T> obtainNetError(String moduleCode) {
        PlatformInfo<T> platformInfo = new PlatformInfo<>();
        platformInfo.setModuleCode(moduleCode);
        // The flag is written directly on the field; everything else stays at its defaults.
        platformInfo.netError = true;
        return platformInfo;
    }
}
