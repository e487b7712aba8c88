/*
 * String type codes for app services, held as implicitly static final constants in an annotation
 * type.
 */
package com.selbedex.wenzhou.publicmanager.common.enums;

public @interface AppServiceType {

    String WEB_APP = "1";
    String SDK = "2";
    // 原生小程序
    String NATIVE_APP = "3";
    // 自建小程序
    String BUILD_MYSELF = "4";

}
