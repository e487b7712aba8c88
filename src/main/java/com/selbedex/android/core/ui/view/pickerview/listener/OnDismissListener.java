/*
 * Callback run on dismissal, receiving an untyped object argument.
 */
package com.selbedex.android.core.ui.view.pickerview.listener;

public interface OnDismissListener {

    void onDismiss(Object o);
}
