package com.selbedex.android.core.ui.view.pickerview.listener;

/**
 * Call back function when time changed
 */
public interface ISelectTimeCallback {

    /**
     * Takes no arguments; the receiver must read the current time selection itself.
     */
    void onTimeSelectChanged();
}
