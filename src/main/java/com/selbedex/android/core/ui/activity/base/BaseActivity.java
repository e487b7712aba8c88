package com.selbedex.android.core.ui.activity.base;

import android.content.Intent;

import com.selbedex.android.core.common.util.StringUtils;

/**
 * The base of the app's plain (non-web) pages: toasts and sending the app to the background.
 */
public class BaseActivity extends RawActivity {

    public void showToast(int strRes) {
        showToastMessage(strRes);
    }

    /**
     * A blank message shows nothing.
     */
    public void showToast(String content) {
        if (StringUtils.isNotBlank(content)) {
            showToastMessage(content);
        }
    }

    /**
     * Shows the home screen, leaving this activity as it is.
     */
    public void back2home() {
        Intent home = new Intent(Intent.ACTION_MAIN);
        // ACTION_MAIN with the home category opens the launcher. This activity is not finished and
        // stays on its task.
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);
    }
}
