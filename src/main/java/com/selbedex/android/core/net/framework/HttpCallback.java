/*
 * Receives one asynchronous request's outcome: a typed result or the exception.
 */
package com.selbedex.android.core.net.framework;

public interface HttpCallback<T> {
    void onCallSuccess(T data);

    void onCallFailure(Exception e);
}
