/*
 * Callback receiving three selected option indices and a view on selection.
 */
package com.selbedex.android.core.ui.view.pickerview.listener;

import android.view.View;

/**
 * View selection callback function
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int option2, int options3, View v);
}
