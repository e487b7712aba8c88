/*
 * Pairs a payload with a flag telling whether it came from cache or was freshly loaded. The
 * factories set both fields at once.
 */
package com.selbedex.wenzhou.publicmanager.common.model;

public class DataWrapperBO<T> {

    /**
     * True for cached data; defaults to false when built without a factory.
     */
    protected boolean cache;

    protected T data;

    public static <T> DataWrapperBO<T> cache(T cache) {
        DataWrapperBO<T> bo = new DataWrapperBO<>();
        bo.setCache(true);
        bo.setData(cache);
        return bo;
    }

    public static <T> DataWrapperBO<T> newData(T newData) {
        DataWrapperBO<T> bo = new DataWrapperBO<>();
        bo.setCache(false);
        bo.setData(newData);
        return bo;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
