/*
 * Callback receiving the selected date and a view on selection.
 */
package com.selbedex.android.core.ui.view.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * View selection callback function
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
