/*
 * Collects query parameters in a map and builds a GET request from them, the inherited head and
 * the inherited action.
 */
package com.selbedex.android.core.viewmodel;

import com.selbedex.android.core.net.RequestWrapper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class QueryReq extends BaseReq {

    protected Map<String, String> queryMap = new HashMap<>();

    public void addQueryParam(String key, String value) {
        this.queryMap.put(key, value);
    }

    public String get(String key) {
        return this.queryMap.get(key);
    }

    public String getOrDefault(String key, String defaultValue) {
        String value = queryMap.get(key);
        // Falls back to the default both for an absent key and for a key stored with a null value.
        return value == null ? defaultValue : value;
    }

    @Override
    public Request toRequest() {
        return RequestWrapper.newInstance().buildHeader(this.head).buildQueryParamEncoded(this.queryMap).get(this.action);
    }

}
