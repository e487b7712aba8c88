package com.selbedex.android.core.ui.activity.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.selbedex.android.core.R;
import com.selbedex.android.core.common.util.DisplayUtils;
import com.selbedex.android.core.framework.ToastAble;

/**
 * 为toast提供能力的一个Activity
 */
public abstract class ToastActivity extends AppCompatActivity implements ToastAble {

    private Toast mToast;

    private AppCompatTextView toastContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToast();
    }

    /**
     * Called from onCreate, or from the first showToastMessage when that comes earlier (as from
     * restoreOrInitParam).
     */
    protected void initToast() {
        mToast = new Toast(this);
        View toastLayout = LayoutInflater.from(this).inflate(R.layout.core_toast, null);
        toastContent = toastLayout.findViewById(R.id.toastContent);
        mToast.setView(toastLayout);
        mToast.setDuration(Toast.LENGTH_LONG);
        int screenHeight = DisplayUtils.getScreenHeight(this);
        // The toast's top sits three quarters of the way down the screen; for example a 2000 px
        // screen gives a 1500 px y offset from the top.
        int toastOffset = screenHeight * 3 / 4;
        mToast.setGravity(Gravity.TOP, 0, toastOffset);
    }

    @Override
    public void showToastMessage(CharSequence message) {
        if (mToast == null) initToast();
        toastContent.setText(message);
        // Each message resets the duration to short, overriding the long duration set in
        // initToast.
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.show();
    }

    @Override
    public void showToastMessage(int strId) {
        if (mToast == null) initToast();
        toastContent.setText(strId);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.show();
    }
}
