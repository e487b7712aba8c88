/*
 * Holds a prepared JSON string and turns it into a JSON POST request with the inherited head and
 * action.
 */
package com.selbedex.android.core.viewmodel;

import com.selbedex.android.core.net.RequestWrapper;

import okhttp3.Request;

public class JsonReq extends BaseReq {

    private String applicationJson;

    public JsonReq() {
    }

    public String getApplicationJson() {
        return applicationJson;
    }

    public void setApplicationJson(String applicationJson) {
        this.applicationJson = applicationJson;
    }

    @Override
    public Request toRequest() {
        // The string is passed as is; nothing here serialises or checks it.
        return RequestWrapper.newInstance().buildHeader(this.head).postJsonData(this.action, applicationJson);
    }

}
