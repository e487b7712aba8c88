/*
 * Keeps the Application passed to initialize and hands it to the network-status helper, so
 * initialize has to run before isConnectedAndAvailable is called.
 */
package com.selbedex.android.core.net;

import android.app.Application;

import com.selbedex.android.core.common.util.NetworkStatusUtilsKt;

public class CommonNetSDK {
    private static Application sApplication;
    
    public static void initialize(Application application) {
        sApplication = application;
    }
    
    public static boolean isConnectedAndAvailable() {
        return NetworkStatusUtilsKt.isConnectedAndAvailable(sApplication);
    }
}
