/*
 * Drives a verify-code resend button from a single CountDownTimer. startCountDown starts the
 * timer, makes the text view unclickable and switches its color. Each tick writes the remaining
 * seconds plus a suffix, and at the end restartCountDown writes the resend text, restores the
 * other color and makes the view clickable again. The suffix comes from the
 * verify_code_count_down_hint_suffix attribute, with s as the fallback.
 */
package com.selbedex.wenzhou.publicmanager.main.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.selbedex.android.core.common.util.StringUtils;
import com.selbedex.wenzhou.publicmanager.main.R;

/**
 * Verify Code countdown view.
 */
public class VerifyCodeCountDownView extends AppCompatTextView implements VerifyCodeCountDown {
    private static final String DEFAULT_VERIFY_CODE_COUNT_DOWN_HINT_SUFFIX = "s";

    /**
     * Verify code countdown suffix.
     */
    private String verifyCodeCountDownHintSuffix;

    public VerifyCodeCountDownView(Context context) {
        this(context, null);
    }

    public VerifyCodeCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public VerifyCodeCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeCountDownView);
        try {
            verifyCodeCountDownHintSuffix = a.getString(R.styleable.VerifyCodeCountDownView_verify_code_count_down_hint_suffix);
        } catch (Exception ignored) {
        } finally {
            if (a != null) {
                a.recycle();
            }
        }
        if (StringUtils.isBlank(verifyCodeCountDownHintSuffix)) {
            verifyCodeCountDownHintSuffix = DEFAULT_VERIFY_CODE_COUNT_DOWN_HINT_SUFFIX;
        }
    }

    /**
     * countdown timer.
     */
    private final CountDownTimer countDown = new CountDownTimer(60 * 1000, 1000) { // 验证码倒计时60s
        // The argument holds milliseconds left, not seconds; division by 1000 truncates, so 59,400
        // ms shows as 59, or 59s with the default suffix.
        @Override
        public void onTick(long second) {
            int time = (int) (second / 1000);
            // Once less than a second is left the value is 0, so the view switches back to its
            // resend state on that tick, or else in onFinish.
            if (time >= 1) {
                updateCountDown(time);
            } else {
                restartCountDown();
            }
        }

        @Override
        public void onFinish() {
            restartCountDown();
        }
    };

    @Override
    public void startCountDown() {
        // The timer is started before the view becomes unclickable; CountDownTimer delivers its
        // first onTick right after start, so the text switches to the count at once.
        countDown.start();
        setClickable(false);
        setTextColor(ContextCompat.getColor(getContext(), R.color.res_color_88df1243));
    }


    @Override
    public void updateCountDown(final int time) {
        // Concatenates the int with the suffix; for example, 42 and "s" give 42s.
        setText(time + verifyCodeCountDownHintSuffix);
    }


    @Override
    public void restartCountDown() {
        // Also runs from onTick when under a second is left, so it can run twice in a row; every
        // step here sets a fixed value, so repeating it changes nothing.
        setText("重新发送");
        setClickable(true);
        setTextColor(ContextCompat.getColor(getContext(), R.color.res_color_ffdf1243));
    }

    /**
     * Takes effect on the next tick; text already shown keeps the old suffix.
     */
    public void setVerifyCodeCountDownHintSuffix(String verifyCodeCountDownHintSuffix) {
        this.verifyCodeCountDownHintSuffix = verifyCodeCountDownHintSuffix;
    }

    @Override
    public Boolean isCountDowning() {
        return null;
    }
}
