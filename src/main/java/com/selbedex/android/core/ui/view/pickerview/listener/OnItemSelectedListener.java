package com.selbedex.android.core.ui.view.pickerview.listener;

/**
 * WheelView interface callback function when scrolling
 */
public interface OnItemSelectedListener {
    /**
     * The selection item position has changed when the callback method
     * @param index selected item position
     */
    void onItemSelected(int index);
}
