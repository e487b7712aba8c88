package com.selbedex.android.core.viewmodel;

import java.util.Map;

import okhttp3.Request;

/**
 * A request described by its headers and its address, turned into an OkHttp request by each kind
 * of body.
 */
public abstract class BaseReq {

    protected Map<String, String> head;

    protected String action;

    /**
     * Each subclass builds the request from head and action.
     */
    public abstract Request toRequest();
}
