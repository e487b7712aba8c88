/*
 * Scene codes held as String constants in an annotation type; only one scene is defined.
 */
package com.selbedex.wenzhou.publicmanager.common.enums;

public @interface BizScene {

    // 首次设置并成功后
    String SUCCESS_FIRST_SET_PASSWORD = "1";

}
