package com.selbedex.wenzhou.publicmanager.common.model;

/**
 * Adds success and error-code fields to the wrapper. The static factories hide the parent ones and
 * return this subtype.
 */
public class DataWrapperBOExt<T> extends DataWrapperBO<T> {

    private String errorCode;
    /**
     * Defaults to true, so newData and cache results count as successful without setting it.
     */
    private Boolean success = true;

    public static <T> DataWrapperBOExt<T> newData(T newData) {
        DataWrapperBOExt<T> bo = new DataWrapperBOExt<>();
        bo.setCache(false);
        bo.setData(newData);
        return bo;
    }


    public static <T> DataWrapperBOExt<T> cache(T cache) {
        DataWrapperBOExt<T> bo = new DataWrapperBOExt<>();
        bo.setCache(true);
        bo.setData(cache);
        return bo;
    }

    /**
     * Keeps the given data while marking failure with code "403", so callers can still show stale
     * content.
     */
    public static <T> DataWrapperBOExt<T> noPermission(T cache) {
        DataWrapperBOExt<T> bo = new DataWrapperBOExt<>();
        bo.setCache(false);
        bo.setData(cache);
        bo.setSuccess(false);
        bo.setErrorCode("403");
        return bo;
    }

    /**
     * Failure with no data; the error code is the caller's, and may be null.
     */
    public static <T> DataWrapperBOExt<T> otherError(String errorCode) {
        DataWrapperBOExt<T> bo = new DataWrapperBOExt<>();
        bo.setCache(false);
        bo.setData(null);
        bo.setSuccess(false);
        bo.setErrorCode(errorCode);
        return bo;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
