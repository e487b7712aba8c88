package com.selbedex.wenzhou.publicmanager.main.ui.customview;

/**
 * Verify Code countdown interface.
 */
public interface VerifyCodeCountDown {
    /**
     * start countdown.
     */
    void startCountDown();

    /**
     * When the countdown is running.
     */
    void updateCountDown(final int time);

    /**
     * Countdown again.
     */
    void restartCountDown();

    /**
     * is countdowning?
     *
     * @return {@code true}: countdown in progress; {@code false}: countdown is not in progress.
     */
    Boolean isCountDowning();
}
