/*
 * Paints a rounded rectangle and clips this FrameLayout's children to it. The shape is configured
 * from the CanvasClip attributes and then, optionally, through chained setters. Every setter
 * changes the one Paint that initPaint creates. Setters only change fields and the Paint; calling
 * init afterwards invalidates the view, so onDraw rebuilds the path from the new values.
 */
package com.cg.tvlive.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cg.tvlive.R;

public class CanvasClipFrame extends FrameLayout {
    private int defColor = Color.parseColor("#00000000");
    private int mFillColor;
    private int mBorderColor;
    private int mBorderWidth;
    private Paint mPaint;
    private int mTopLeft, mBottomLeft, mTopRight, mBottomRight; // 四个圆角 半径
    private int mCornerEdge; // 四个圆角 半径

    public CanvasClipFrame(Context context) {
        this(context, null);
    }

    public CanvasClipFrame(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CanvasClipFrame(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CanvasClip);
        mFillColor = typedArray.getColor(R.styleable.CanvasClip_fillColor, defColor);  // 填充色
        mBorderColor = typedArray.getColor(R.styleable.CanvasClip_borderColor, defColor);  // 圆边颜色 int
        mBorderWidth = typedArray.getDimensionPixelSize(R.styleable.CanvasClip_borderWidth, 1); // 边框宽度
        mTopLeft = typedArray.getDimensionPixelSize(R.styleable.CanvasClip_topLeft, 0); // 左上角 圆角
        mBottomLeft = typedArray.getDimensionPixelSize(R.styleable.CanvasClip_bottomLeft, 0); // 左下角 圆角
        mTopRight = typedArray.getDimensionPixelSize(R.styleable.CanvasClip_topRight, 0); // 右上角 圆角
        mBottomRight = typedArray.getDimensionPixelSize(R.styleable.CanvasClip_bottomRight, 0); // 右下角 圆角
        mCornerEdge = typedArray.getDimensionPixelSize(R.styleable.CanvasClip_cornerEdge, 0); // 四个角 圆角
        // A non-zero cornerEdge overrides the four per-corner radii; zero keeps them.
        if(mCornerEdge != 0) {
            mTopLeft = mCornerEdge;
            mBottomLeft = mCornerEdge;
            mTopRight = mCornerEdge;
            mBottomRight = mCornerEdge;
        }

        typedArray.recycle();
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(mBorderWidth);

        // One Paint does both jobs. It strokes in the border colour when no fill is set; otherwise
        // it fills, and the border colour is ignored.
        Paint.Style style = mFillColor == defColor ? Paint.Style.STROKE : Paint.Style.FILL;
        mPaint.setStyle(style);

        // A ViewGroup skips onDraw when it has no background, so a transparent one keeps the shape
        // drawn.
        if(getBackground() == null) {
            setBackgroundColor(Color.parseColor("#00000000"));
        }

        mPaint.setColor(mFillColor == defColor ? mBorderColor : mFillColor);
    }

    /**
     * Switches the shared Paint to fill, and a later setBorderColor switches it back to stroke.
     * Whichever setter is called last decides the look.
     */
    public CanvasClipFrame setFillColor(int color) {
        mFillColor = color;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(color);
        return this;
    }

    /**
     * Passing 0 leaves the per-corner radii as they were rather than squaring the corners.
     */
    public CanvasClipFrame setCornerEdge(int cornerEdge) {
        mCornerEdge = cornerEdge;
        if(mCornerEdge != 0) {
            mTopLeft = mCornerEdge;
            mBottomLeft = mCornerEdge;
            mTopRight = mCornerEdge;
            mBottomRight = mCornerEdge;
        }

        return this;
    }

    public CanvasClipFrame setBorderColor(int color) {
        mBorderColor = color;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mBorderColor);
        return this;
    }

    /**
     * Changing the width also moves the path, which onDraw insets by half of it. For example,
     * width 4 insets every edge by 2 px.
     */
    public CanvasClipFrame setBorderWidth(int width) {
        mBorderWidth = width;
        mPaint.setStrokeWidth(mBorderWidth);
        return this;
    }

    /**
     * None of the setters redraw, so call this after them to make onDraw run with the new values.
     */
    public void init() {
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = this.getWidth();
        int height = this.getHeight();

        Path path = new Path();
        // The path runs clockwise through four quarter arcs joined by the edges. Each oval is a
        // square twice the radius wide, offset by half the border width. Example with height 100,
        // border 2 and bottom-right radius 10: that oval's top is 100-20-1=79 and its bottom is
        // 99.
        path.arcTo(new RectF(0 + mBorderWidth/2, 0 + mBorderWidth/2, 0 + mTopLeft*2  + mBorderWidth/2, 0 + mTopLeft*2  + mBorderWidth/2), -180, 90);
        path.lineTo(0 + width - mTopRight - mBorderWidth/2, 0 + mBorderWidth/2);

        path.arcTo(new RectF(0 + width - mTopRight*2 - mBorderWidth/2, 0 + mBorderWidth/2, 0 + width - mBorderWidth/2, 0 + mTopRight*2  + mBorderWidth/2), -90, 90);
        path.lineTo(0 + width - mBorderWidth/2, 0 + height - mBottomRight - mBorderWidth/2);

        path.arcTo(new RectF(0 + width - mBottomRight*2 - mBorderWidth/2, 0 + height - mBottomRight*2 - mBorderWidth/2, 0 + width - mBorderWidth/2, 0 + height - mBorderWidth/2), 0, 90);
        path.lineTo(0 + mBottomLeft + mBorderWidth/2, 0 + height - mBorderWidth/2);

        path.arcTo(new RectF(0 + mBorderWidth/2, 0 + height - mBottomLeft*2 - mBorderWidth/2, 0 + mBottomLeft*2 + mBorderWidth/2, 0 + height - mBorderWidth/2), 90, 90);
        path.lineTo(0 + mBorderWidth/2 , 0 + mTopLeft + mBorderWidth/2);
        path.close();

        canvas.drawPath(path, mPaint);
        // View.draw calls dispatchDraw after onDraw on this canvas, so the clip confines the
        // children to the shape.
        canvas.clipPath(path); // 具天裁剪功能
    }

}
