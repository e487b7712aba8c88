/*
 * Click callbacks for four title-bar views: left, middle, right and close.
 */
package com.selbedex.android.core.framework.titlebar;

import android.view.View;

public interface TitleBarClickListener {

    void onLeftClick(View v);

    void onMiddleClick(View v);

    void onRightClick(View v);

    void onCloseClick(View v);

}
