package com.selbedex.android.core.ui.view.pickerview.listener;

import java.util.Date;

/**
 * Time change callback function
 */
public interface OnTimeSelectChangeListener {
    /**
     * Receives the date for the wheels' position after each change.
     */
    void onTimeSelectChanged(Date date);
}
