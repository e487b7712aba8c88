/*
 * Implements every TitleBarClickListener callback as an empty method, so a subclass can override
 * only the clicks it handles and ignore the rest.
 */
package com.selbedex.android.core.framework.titlebar.imp;

import android.view.View;

import com.selbedex.android.core.framework.titlebar.TitleBarClickListener;

public class SimpleTitleBarClickListener implements TitleBarClickListener {

    @Override
    public void onLeftClick(View v) {
    }

    @Override
    public void onMiddleClick(View v) {
    }

    @Override
    public void onRightClick(View v) {
    }

    @Override
    public void onCloseClick(View v) {
    }

}
