package com.belveren.component.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * Counts down a sale window once a second: before the start it shows the time left until the
 * start, during the sale the time left until the end, afterwards "已结束". The listener hears each
 * change of phase. The clock is the server's: the given current time is kept as an offset to the
 * device clock.
 */
public class CountDownTextView extends AppCompatTextView {

    /**
     * Phase changes of the window.
     */
    public interface StatusChangeListener {
        void onBeforeStart();

        void onStart();

        void onEnd();
    }

    private static final int PHASE_NONE = -1, PHASE_BEFORE = 0, PHASE_ON = 1, PHASE_END = 2;

    private StatusChangeListener mListener;
    private long mStart;
    private long mEnd;
    /**
     * Server seconds minus device seconds.
     */
    private long mOffset;
    private int mPhase = PHASE_NONE;
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            update();
            if (mRunning && mPhase != PHASE_END) {
                postDelayed(this, 1000);
            }
        }
    };

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStatusChangeListener(StatusChangeListener listener) {
        mListener = listener;
    }

    /**
     * Starts counting. All times are seconds since the epoch; now is the server's current time
     * (0 when it is not known: the device clock is used then).
     */
    public void setStartAndEndTime(long now, long start, long end) {
        mStart = start;
        mEnd = end;
        mOffset = now > 0 ? now - System.currentTimeMillis() / 1000 : 0;
        mPhase = PHASE_NONE;
        removeCallbacks(mTick);
        mRunning = true;
        mTick.run();
    }

    /**
     * The server's current time in seconds.
     */
    protected long currentTime() {
        return System.currentTimeMillis() / 1000 + mOffset;
    }

    private void update() {
        long now = currentTime();
        int phase;
        if (now < mStart) {
            phase = PHASE_BEFORE;
            setText(prefixBeforeStart() + format(mStart - now));
        } else if (now < mEnd) {
            phase = PHASE_ON;
            setText(prefixOnSale() + format(mEnd - now));
        } else {
            phase = PHASE_END;
            setText("已结束");
        }
        if (phase != mPhase) {
            mPhase = phase;
            if (mListener != null) {
                if (phase == PHASE_BEFORE) {
                    mListener.onBeforeStart();
                } else if (phase == PHASE_ON) {
                    mListener.onStart();
                } else {
                    mListener.onEnd();
                }
            }
        }
    }

    protected String prefixBeforeStart() {
        return "距开始 ";
    }

    protected String prefixOnSale() {
        return "距结束 ";
    }

    /**
     * Seconds as "HH:mm:ss", with days in front when there are any ("1天 02:03:04").
     */
    static String format(long seconds) {
        long days = seconds / 86400;
        long rest = seconds % 86400;
        String time = String.format(Locale.ROOT, "%02d:%02d:%02d", rest / 3600, rest % 3600 / 60, rest % 60);
        return days > 0 ? days + "天 " + time : time;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRunning && mPhase != PHASE_END) {
            removeCallbacks(mTick);
            post(mTick);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}
