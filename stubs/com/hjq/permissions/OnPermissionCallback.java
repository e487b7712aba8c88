/*
 * Part of the stand-in for XXPermissions, which no registry here serves: the answer to a request.
 */
package com.hjq.permissions;

import java.util.List;

/**
 * XXPermissions gives onDenied an empty default; here it is abstract.
 */
public interface OnPermissionCallback {

    /**
     * The permissions granted; allGranted when that is every one asked for.
     */
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * The permissions refused; doNotAskAgain when the system will no longer ask for one of them.
     */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
