package com.selbedex.android.core.data;

import java.util.List;

/**
 * One page of a paged list: its rows.
 */
public class LimitPage<T> {

    private List<T> rows;

    /**
     * Null when the page came without rows.
     */
    public List<T> getRows() {
        return rows;
    }
}
