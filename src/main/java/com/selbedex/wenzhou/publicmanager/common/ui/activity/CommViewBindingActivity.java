/*
 * A generic activity base over ViewBindingActivity whose one change is to supply
 * CommDialogCallbackHandler as its dialog callback handler.
 */
package com.selbedex.wenzhou.publicmanager.common.ui.activity;

import androidx.viewbinding.ViewBinding;

import com.selbedex.android.core.ui.activity.ViewBindingActivity;
import com.selbedex.android.core.ui.dailog.callback.DialogCallbackHandler;
import com.selbedex.wenzhou.publicmanager.common.ui.dialog.CommDialogCallbackHandler;

public class CommViewBindingActivity<VB extends ViewBinding> extends ViewBindingActivity<VB> {
    /**
     * Each call builds a new handler. Subclasses get this handler unless they override the method.
     */
    @Override
    public DialogCallbackHandler generateDialogActionHandler() {
        return new CommDialogCallbackHandler();
    }


}
