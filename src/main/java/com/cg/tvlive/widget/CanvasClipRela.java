/*
 * A RelativeLayout that paints a rounded-corner outline, either filled or stroked, and clips its
 * children to that outline. The constructor reads the colours, the border width and four corner
 * radii from XML attributes and builds one Paint. The chainable setters change the same fields and
 * the Paint. onDraw rebuilds the outline path from those fields on every draw, paints it, and then
 * clips the canvas so that the children drawn next by dispatchDraw stay inside the shape.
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
import android.widget.RelativeLayout;

import com.cg.tvlive.R;

/**
 * RelativeLayout 不规则边框。
 */

public class CanvasClipRela extends RelativeLayout {
    private Paint mPaint;
    private int mFillColor;
    private int mBorderColor;
    private int mBorderWidth;
    /**
     * The fill and border colours fall back to this value, and initPaint treats a fill colour
     * equal to it as no fill.
     */
    private int defColor = Color.parseColor("#00000000");
    private int mTopLeft;
    private int mBottomLeft;
    private int mTopRight;
    private int mBottomRight;
    /**
     * A non-zero value replaces all four corner radii; zero keeps the individual radii.
     */
    private int mCornerEdge;


    public CanvasClipRela(Context context) {
        this(context, null);
    }

    public CanvasClipRela(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CanvasClipRela(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray b = context.obtainStyledAttributes(attrs, R.styleable.CanvasClip);
        mFillColor = b.getColor(R.styleable.CanvasClip_fillColor,defColor);
        mBorderColor = b.getColor(R.styleable.CanvasClip_borderColor,defColor);
        // Defaults to 1 px; onDraw insets the outline by half of this width.
        mBorderWidth = b.getDimensionPixelSize(R.styleable.CanvasClip_borderWidth,1);
        mTopLeft = b.getDimensionPixelSize(R.styleable.CanvasClip_topLeft,0);
        mBottomLeft = b.getDimensionPixelSize(R.styleable.CanvasClip_bottomLeft,0);
        mTopRight = b.getDimensionPixelSize(R.styleable.CanvasClip_topRight,0);
        mBottomRight = b.getDimensionPixelSize(R.styleable.CanvasClip_bottomRight,0);
        mCornerEdge = b.getDimensionPixelSize(R.styleable.CanvasClip_cornerEdge,0);
        if (mCornerEdge != 0) {
            mTopLeft = mCornerEdge;
            mBottomLeft = mCornerEdge;
            mTopRight = mCornerEdge;
            mBottomRight = mCornerEdge;
        }
        b.recycle();
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(mBorderWidth);
        // The paint only strokes unless a fill colour other than the default was given, and the
        // colour below follows the same choice, so a filled shape gets no separate border.
        mPaint.setStyle(mFillColor == defColor ? Paint.Style.STROKE : Paint.Style.FILL);
        // ViewGroup skips onDraw while it has no background, so a transparent one is set to make
        // the outline draw.
        if (getBackground() == null){
            setBackgroundColor(Color.parseColor("#00000000"));
        }
        mPaint.setColor(mFillColor == defColor ? mBorderColor : mFillColor);

    }

    /**
     * Switches the paint to fill mode; whichever of this and setBorderColor is called last decides
     * the style.
     */
    public CanvasClipRela setFillColor(int fillColor) {
        mFillColor = fillColor;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(fillColor);
        return this;
    }

    /**
     * Zero leaves the current corner radii as they are.
     */
    public CanvasClipRela setCornerEdge(int cornerEdge) {
        mCornerEdge = cornerEdge;
        if (mCornerEdge != 0) {
            mTopLeft = mCornerEdge;
            mBottomLeft = mCornerEdge;
            mTopRight = mCornerEdge;
            mBottomRight = mCornerEdge;
        }
        return this;
    }

    public CanvasClipRela setBorderColor(int borderColor) {
        mBorderColor = borderColor;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(borderColor);
        return this;
    }

    public CanvasClipRela setBorderWidth(int borderWidth) {
        mBorderWidth = borderWidth;
        mPaint.setStrokeWidth(borderWidth);
        return this;
    }

    /**
     * Only requests a redraw, which is needed after the setters because none of them invalidates.
     */
    public void init() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // Every coordinate is inset by half the border width so the stroke, which is centred on
        // the path, stays inside the view; integer division drops odd halves, so a width of 3
        // insets by 1. With width 100, border 4 and top-left radius 10, the first arc's box is
        // (2,2)-(22,22), and the arc sweeps from the left edge at (2,12) to the top edge at
        // (12,2).
        Path path = new Path();
        //左上角
        path.arcTo(new RectF(
                0 + mBorderWidth / 2, 0 + mBorderWidth / 2, 0 + mTopLeft * 2 + mBorderWidth / 2, 0 + mTopLeft * 2 + mBorderWidth / 2),
                -180, 90);
        // The top edge runs to where the top-right arc begins, for example x = 100 - 10 - 2 = 88.
        path.lineTo(0 + viewWidth - mTopRight - mBorderWidth / 2, 0 + mBorderWidth / 2);
        //右上角
        path.arcTo(new RectF(
                0 + viewWidth - mTopRight * 2 - mBorderWidth / 2, 0 + mBorderWidth / 2, 0 + viewWidth - mBorderWidth / 2, 0 + mTopRight * 2 + mBorderWidth / 2),
                -90, 90);
        path.lineTo(0 + viewWidth - mBorderWidth / 2, 0 + viewHeight - mBottomRight - mBorderWidth / 2);
        //右下角
        path.arcTo(new RectF(
                0 + viewWidth - mBottomRight * 2 - mBorderWidth / 2, 0 + viewHeight - mBottomRight * 2 - mBorderWidth / 2, 0 + viewWidth - mBorderWidth / 2, 0 + viewHeight - mBorderWidth / 2),
                0, 90);
        path.lineTo(0 + mBottomLeft + mBorderWidth / 2, 0 + viewHeight - mBorderWidth / 2);
        //左下角
        path.arcTo(new RectF(
                0 + mBorderWidth / 2, 0 + viewHeight - mBottomLeft * 2 - mBorderWidth / 2, 0 + mBottomLeft * 2 + mBorderWidth / 2, 0 + viewHeight - mBorderWidth / 2),
                90, 90);
        path.lineTo(0 + mBorderWidth / 2, 0 + mTopLeft + mBorderWidth / 2);
        path.close();
        canvas.drawPath(path, mPaint);
        // The clip stays on the canvas, so children drawn afterwards in dispatchDraw are cut to
        // the outline, and the outline painted just before lies beneath them.
        canvas.clipPath(path);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        //父类先绘制内容
        super.dispatchDraw(canvas);

    }
}
