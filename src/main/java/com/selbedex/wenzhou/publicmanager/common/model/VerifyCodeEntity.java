/*
 * Holds one auth level; when never set it reads as the int default, zero.
 */
package com.selbedex.wenzhou.publicmanager.common.model;

public class VerifyCodeEntity {

    private int authLevel;

    public int getAuthLevel() {
        return authLevel;
    }

    public void setAuthLevel(int authLevel) {
        this.authLevel = authLevel;
    }
}
