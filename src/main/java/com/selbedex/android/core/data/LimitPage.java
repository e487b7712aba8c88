package com.selbedex.android.core.data;

import java.util.List;

/**
 * One page of a paged list: its rows, the page number and size, and the total count.
 */
public class LimitPage<T> {

    private List<T> rows;

    private int total;

    private int size;

    private int current;

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }
}
