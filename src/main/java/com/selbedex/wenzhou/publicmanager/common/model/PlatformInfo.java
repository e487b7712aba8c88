package com.selbedex.wenzhou.publicmanager.common.model;

import java.util.List;

/**
 * One module of the home page (moduleCode: notice, app, banner, hot_news) with its item or its
 * list; netError when its data could not be loaded.
 */
public class PlatformInfo<T> {

    private String moduleCode;

    /**
     * Defaults to false; data and dataList default to null, so check each before use.
     */
    public boolean netError;

    private T data;

    private List<T> dataList;

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }
}
