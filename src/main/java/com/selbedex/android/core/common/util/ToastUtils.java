/*
 * Shows short Android toasts from anywhere through a statically held Application context.
 * initialize must be called first, otherwise both toast overloads fail at once with
 * NullPointerException.
 */
package com.selbedex.android.core.common.util;

import android.app.Application;
import android.widget.Toast;

import java.util.Objects;

public class ToastUtils {
    private static Application sApplication;

    public static void initialize(Application application) {
        sApplication = application;
    }

    public static void toast(String toastMsg) {
        Objects.requireNonNull(sApplication);

        Toast.makeText(sApplication, toastMsg, Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * toastMsgRes is a string resource id, not a message.
     */
    public static void toast(int toastMsgRes) {
        Objects.requireNonNull(sApplication);

        Toast.makeText(sApplication, toastMsgRes, Toast.LENGTH_SHORT)
                .show();
    }
}
