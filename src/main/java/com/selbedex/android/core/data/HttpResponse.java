package com.selbedex.android.core.data;

/**
 * The gateway's answer to every call: success tells whether the request was carried out; if not,
 * errorCode and errorMsg say why. data is the payload and may be null.
 */
public class HttpResponse<T> {

    private boolean success;

    private String errorCode;

    private String errorMsg;

    /**
     * May be null even when success is true.
     */
    private T data;

    /**
     * A successful answer made on the client, with no error.
     */
    public static <T> HttpResponse<T> success(T data) {
        HttpResponse<T> response = new HttpResponse<>();
        response.success = true;
        // Answers made here use "0" as the no-error code.
        response.errorCode = "0";
        response.errorMsg = "";
        response.data = data;
        return response;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public T getData() {
        return data;
    }

}
