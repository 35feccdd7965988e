/*
 * setProgress clamps the value and asks for a redraw, and onDraw reads it to paint a full-width
 * rounded track, then a rounded fill over it, then the centred label.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The sold share of a flash sale: a rounded bar filled to the progress (0 to 100) with the text
 * "已抢xx%" on it.
 */
public class MyProgressBar extends View {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProgress;

    public MyProgressBar(Context context) {
        this(context, null);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBgPaint.setColor(Color.parseColor("#FFD9CF"));
        mFgPaint.setColor(Color.parseColor("#E84115"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // 10 scaled pixels, so the label follows the user's font-size setting.
        mTextPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress) {
        // Clamps to 0–100: 150 becomes 100, -5 becomes 0.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        // A radius of half the height gives fully round ends.
        float r = h / 2;
        mRect.set(0, 0, w, h);
        canvas.drawRoundRect(mRect, r, r, mBgPaint);
        if (mProgress > 0) {
            // The fill is never narrower than the height, so the round end stays whole: with
            // w=200, h=20 and 5%, the width of 10 grows to 20.
            mRect.set(0, 0, Math.max(h, w * mProgress / 100f), h);
            canvas.drawRoundRect(mRect, r, r, mFgPaint);
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent puts the glyphs' middle
        // at the bar's middle.
        canvas.drawText("已抢" + mProgress + "%", w / 2, h / 2 - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
