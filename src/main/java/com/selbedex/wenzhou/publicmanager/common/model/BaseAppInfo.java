package com.selbedex.wenzhou.publicmanager.common.model;

public interface BaseAppInfo {

    /**
     * Boxed Integer; unboxing a null return throws NullPointerException.
     */
    Integer iconType();

    String appId();

    String icon();

    String name();

    String url();

    String type();

    String srcType();

}
