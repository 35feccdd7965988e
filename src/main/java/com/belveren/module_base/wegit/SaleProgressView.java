/*
 * Draws a pill-shaped progress bar with a percentage label. The constructor reads styled
 * attributes for colors, text size, text offset and two optional tip strings, then builds paints
 * from them. onMeasure caches the measured size, and onDraw paints a rounded background, a fill
 * sized by the percentage, and the label. Callers drive it through setCurPercentage, which caps
 * the value and requests a redraw.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.belveren.module_base.R;

/**
 * 商家抢购进度条
 */
public class SaleProgressView extends View {
    private final String TAG = "HProgressBar";
    /**
     * 背景色
     */
    private int mBgColor;
    /**
     * 进度色
     */
    private int mCurPercentColor;
    /**
     * 文字颜色
     */
    private int mTextColor;
    /**
     * 文字大小
     */
    private int mTextSize;
    /**
     * 进度条当前进度
     */
    private double mCurPercentage;
    /**
     * 文字X坐标
     */
    private float mTextPosition;

    /**
     * 100%进度提示文字
     */
    private String m100TipStr;
    /**
     * 当前进度之前的提示文字
     */
    private String mCurTipStr;

    private Paint mBgPaint;
    private Paint mContentPaint;
    private Paint mProgressPaint;
    /**
     * Zero means not yet computed. onDraw sets it once from the first height and font metrics, so
     * later changes to height or text size do not move the text.
     */
    private float mBaseLineY;

    /**
     * 高
     */
    private int mHeight;
    /**
     * 宽
     */
    private int mWidth;
    private Paint mTextPaint;
    private Paint mOutLinePaint;

    public SaleProgressView(Context context) {
        this(context, null);
        Log.d(TAG, "HProgressBar: 1");
    }

    public SaleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Log.d(TAG, "HProgressBar: 2");
    }

    /**
     * Every constructor chain ends here. Attributes must be read before the paints are built,
     * because each paint copies a color or size from those fields.
     */
    public SaleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Log.d(TAG, "HProgressBar: 3");
        initDefStyleAttr(attrs);
        mOutLinePaint = new Paint();
        mOutLinePaint.setColor(mBgColor);
        mOutLinePaint.setAntiAlias(true);
        mOutLinePaint.setStrokeWidth(2);
        mOutLinePaint.setStyle(Paint.Style.FILL);
        mProgressPaint=new Paint();
        mProgressPaint.setColor(mCurPercentColor);
        mProgressPaint.setAntiAlias(true);
        mTextPaint = new Paint();
        mTextPaint.setColor(mTextColor);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    private void initDefStyleAttr(AttributeSet attrs) {
        // Defaults when an attribute is unset are gray background, green progress, white text,
        // 36px text, position 0 (centered text) and null tip strings.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SaleProgressView);
        mBgColor = typedArray.getColor(R.styleable.SaleProgressView_pgBgColor, Color.GRAY);
        mCurPercentColor = typedArray.getColor(R.styleable.SaleProgressView_pgCurPercentColor, Color.GREEN);
        mTextColor = typedArray.getColor(R.styleable.SaleProgressView_pgTextColor, Color.WHITE);
        mTextPosition = typedArray.getDimensionPixelSize(R.styleable.SaleProgressView_pgTextPosition, 0);
        mTextSize = typedArray.getDimensionPixelSize(R.styleable.SaleProgressView_pgTextSize, 36);
        m100TipStr = typedArray.getString(R.styleable.SaleProgressView_pg100TipStr);
        mCurTipStr = typedArray.getString(R.styleable.SaleProgressView_pgCurTipStr);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect textRect = new Rect();
        mTextPaint.getTextBounds(String.valueOf(mCurPercentage), 0, String.valueOf(mCurPercentage).length(), textRect);
        float txtWidth = textRect.width();
        float txtHeight = textRect.height();
        RectF outline=new RectF(0,0,mWidth,mHeight);
        canvas.drawRoundRect(outline,mHeight/2,mHeight/2,mOutLinePaint);
        float curX = (float) (mWidth * mCurPercentage / 100);
        // When the fill is wider than the bar height, a rounded rect with radius h/2 gives proper
        // end caps. Otherwise a circular segment of the left end cap is drawn instead, centered on
        // 180°. For example, h=40 and curX=10 give sweep 90 starting at 135; curX=20 gives sweep
        // 180 starting at 90, which fills the left half-circle.
        if(curX>mHeight) {
            RectF progress = new RectF(0, 0, curX, mHeight);
            canvas.drawRoundRect(progress, mHeight / 2, mHeight / 2, mProgressPaint);
        }else {//圆的进度条
            float sweepAngle=curX*360/mHeight;
            float curY=(180-sweepAngle)/2;
            RectF progress = new RectF(0, 0, mHeight, mHeight);
            canvas.drawArc(progress,90+curY,sweepAngle,false,mProgressPaint);
        }
        float position = mTextPosition;
        // The cast truncates the value, so 37.8 shows as "37%".
        String tip = (int) mCurPercentage + "%";
        if (!TextUtils.isEmpty(mCurTipStr) && mCurPercentage < 100) {
            tip = mCurTipStr + tip;

        }
        // At 100 the full-progress text replaces the label and forces centering by resetting
        // position to 0.
        if (mCurPercentage >= 100 && !TextUtils.isEmpty(m100TipStr)) {
            tip = m100TipStr;
            position = 0;
        }
        float textWidth = mTextPaint.measureText(tip);
        float needTextX;
        // The paint is center-aligned, so a nonzero position is treated as the text's left edge.
        // For example, position 20 with a text width of 60 gives x=50.
        if (position == 0) {
            needTextX = mWidth / 2f;
        } else {
            needTextX = position + textWidth / 2;
        }
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        if (mBaseLineY == 0) {
            // Ascent is negative, so subtracting the mean of ascent and descent from h/2 centers
            // the glyphs vertically.
            mBaseLineY = mHeight / 2f - (fontMetrics.descent / 2 + fontMetrics.ascent / 2);
        }
        canvas.drawText(tip, needTextX, mBaseLineY, mTextPaint);
    }

    public void setCurPercentage(double curPercentage) {
        // Values above 100 become 100; lower values are kept as given.
        mCurPercentage = curPercentage > 100 ? 100 : curPercentage;
        invalidate();
    }
}
