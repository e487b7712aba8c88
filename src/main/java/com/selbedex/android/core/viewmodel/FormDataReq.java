/*
 * Collects string key-value pairs in a map and turns them into a POST form request, together with
 * the inherited head and action.
 */
package com.selbedex.android.core.viewmodel;

import com.selbedex.android.core.net.RequestWrapper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class FormDataReq extends BaseReq {

    protected Map<String, String> formDataMap = new HashMap<>();

    protected void addFormData(String key, String value) {
        // A repeated key overwrites the earlier value.
        formDataMap.put(key, value);
    }

    protected String get(String key) {
        return formDataMap.get(key);
    }

    protected String getOrDefault(String key, String defaultValue) {
        String value = formDataMap.get(key);
        return value == null ? defaultValue : value;
    }

    public Map<String, String> getFormDataMap() {
        // Returns the live map, so changes made through it show up in the next toRequest.
        return formDataMap;
    }

    @Override
    public Request toRequest() {
        return RequestWrapper.newInstance().buildHeader(this.head).buildFormBody(formDataMap).postFormData(this.action);
    }

}
