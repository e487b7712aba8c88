/*
 * Contract for a view that shows or hides an error state, customises its image layout, hint and
 * root size, and offers a retry action with a progress state.
 */
package com.selbedex.android.core.net.framework;

public interface ErrorView {

    void customErrorImgView(int layoutId);

    void customErrorHint(int hint);

    void customErrorHint(String hint);

    void customRootViewSize(int width, int height);

    void customRootViewHeight(int height);

    void customRootViewWidth(int width);

    boolean showTraAgainView();

    void showErrorView();

    void showErrorWithNewHint(String hint);

    void showErrorWithNewHint(int hint);

    void hideErrorView();

    void setTrayAgainAction(Runnable tryAgainAction);

    void showTryingProgressView();

}
