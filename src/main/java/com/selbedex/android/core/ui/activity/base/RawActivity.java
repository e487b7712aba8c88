/*
 * Fixes the order of lifecycle hooks for subclasses. onCreate picks the saved state, or on first
 * creation the launching intent's extras. It hands that to restoreOrInitParam before
 * super.onCreate, then calls afterSuperOnCreate, initContentView, initView, initBiz and
 * requestData in that order. Every hook is empty by default. onSaveInstanceState forwards to
 * saveInstanceState so that state can come back through restoreOrInitParam.
 */
package com.selbedex.android.core.ui.activity.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.selbedex.android.core.framework.ActivityBiz;
import com.selbedex.android.core.ui.activity.framework.SdkVersion;

public class RawActivity extends HandleExceptionActivity implements ActivityBiz, SdkVersion {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bundle can be null, for example on first launch with an intent that carries no
        // extras, so restoreOrInitParam and initView must allow null.
        Bundle initBuffer = savedInstanceState != null? savedInstanceState: getIntent().getExtras();
        // This runs before super.onCreate. At this point the loading delegate and
        // mDialogCallbackHandler are still null.
        restoreOrInitParam(initBuffer);
        super.onCreate(savedInstanceState);
        afterSuperOnCreate();
        initContentView();
        initView(initBuffer);
        initBiz();
        requestData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveInstanceState(outState);
    }

    @Nullable
    @Override
    public Boolean languageIsZh() {
        return null;
    }

    @Override
     public int layoutResId() {
        // -1 is the sentinel for "no layout", which makes initContentView skip setContentView.
        return -1;
    }

    @Override
    public void initContentView() {
        int layoutId = layoutResId();
        if(layoutId != -1)
            setContentView(layoutId);
    }

    @Override
    public void afterSuperOnCreate() {
    }

    @Override
    public void restoreOrInitParam(Bundle savedInstanceStateOrIntentExtras) {
    }

    @Override
    public void saveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    public void initView(@Nullable Bundle initBuffer) {
    }

    @Override
    public void initBiz() {
    }

    @Override
    public void requestData() {
    }

    /**
     * A new provider is built on each call, but it reads this activity's ViewModelStore. Repeated
     * calls with the same class therefore return one shared instance that survives configuration
     * changes.
     */
    public <T extends ViewModel> T getViewModel(Class<T> viewModelClazz) {
        return new ViewModelProvider(this).get(viewModelClazz);
    }
}
