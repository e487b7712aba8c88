package com.selbedex.android.core.ui.view.pickerview.listener;

import android.view.View;

/**
 * Interface for custom layouts
 */
public interface CustomListener {

    /**
     * Called with the custom layout view so the caller can set it up.
     */
    void customLayout(View v);
}
