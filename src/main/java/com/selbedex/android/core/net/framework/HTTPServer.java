package com.selbedex.android.core.net.framework;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends requests: asynchronously to a callback typed by its result, or synchronously.
 */
public interface HTTPServer {

    <T> void enqueue(Request request, HttpCallback<T> httpCallback);

    Response execute(Request request);
}
