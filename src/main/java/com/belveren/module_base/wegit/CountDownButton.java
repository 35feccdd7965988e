package com.belveren.module_base.wegit;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * "Send code" button. startCountDown() disables it and counts 60 seconds down on its label; at the
 * end it reads "重新获取" and is enabled again.
 */
public class CountDownButton extends AppCompatButton {

    private static final long TOTAL_MILLIS = 60 * 1000L;
    private static final long STEP_MILLIS = 1000L;

    private CountDownTimer mTimer;
    private boolean mCounting;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts (or restarts) the 60 second countdown.
     */
    public void startCountDown() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mCounting = true;
        super.setEnabled(false);
        setText(String.format(Locale.getDefault(), "%ds后重新获取", TOTAL_MILLIS / STEP_MILLIS));
        mTimer = new CountDownTimer(TOTAL_MILLIS, STEP_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the label never shows 0s while still counting.
                long seconds = (millisUntilFinished + STEP_MILLIS - 1) / STEP_MILLIS;
                setText(String.format(Locale.getDefault(), "%ds后重新获取", seconds));
            }

            @Override
            public void onFinish() {
                mCounting = false;
                setText("重新获取");
                CountDownButton.super.setEnabled(true);
            }
        };
        mTimer.start();
    }

    /**
     * While counting the button stays disabled, whatever the screen asks for (the phone field's
     * watcher enables it on every change).
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled && !mCounting);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mCounting = false;
    }
}
