package com.selbedex.android.core.ui.view.pickerview.listener;

/**
 * Callback interface when three-level linkage changes
 */
public interface OnOptionsSelectChangeListener {

    /**
     * Receives the current index of each of the three option wheels.
     */
    void onOptionsSelectChanged(int options1, int option2, int options3);
}
