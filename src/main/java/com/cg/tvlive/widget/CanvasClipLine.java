/*
 * Paints a rounded rectangle with a separate fill and border behind this LinearLayout's children
 * and clips them to it. The CanvasClip attributes set the initial radii, width and colours.
 * initPaint then builds a fill Paint and a stroke Paint, so the fill and the border can both show.
 * Chained setters change fields and paints without redrawing, and init invalidates the view so
 * onDraw rebuilds the path.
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
import android.widget.LinearLayout;

import com.cg.tvlive.R;

public class CanvasClipLine extends LinearLayout {
    /**
     * Fully transparent. onDraw skips any layer whose colour equals this, so a transparent colour
     * means that layer is not drawn.
     */
    private int defColor = Color.parseColor("#00000000");
    private int mFillColor;
    private int mBorderColor;
    private int mBorderWidth;
    private Paint mPaint;
    private Paint mBorderPaint;
    private int mTopLeft, mBottomLeft, mTopRight, mBottomRight; // 四个圆角 半径
    private int mCornerEdge; // 四个圆角 半径

    public CanvasClipLine(Context context) {
        this(context, null);
    }

    public CanvasClipLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CanvasClipLine(Context context, AttributeSet attrs, int defStyle) {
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
        // A non-zero cornerEdge overrides the four per-corner radii.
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
        mPaint.setStyle(Paint.Style.FILL);

        if(getBackground() == null) {
            setBackgroundColor(Color.parseColor("#00000000"));
        }
        mPaint.setColor(mFillColor == defColor ? defColor : mFillColor);

        // A separate stroke Paint lets the border be drawn over the fill instead of replacing it.
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(mBorderColor == defColor ? defColor : mBorderColor);
    }

    public CanvasClipLine setFillColor(int color) {
        mFillColor = color;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(color);
        return this;
    }

    /**
     * Unlike the constructor, this always overwrites the four radii, so passing 0 squares every
     * corner.
     */
    public CanvasClipLine setCornerEdge(int cornerEdge) {
        mCornerEdge = cornerEdge;
        mTopLeft = mCornerEdge;
        mBottomLeft = mCornerEdge;
        mTopRight = mCornerEdge;
        mBottomRight = mCornerEdge;
        return this;
    }

    public CanvasClipLine setBorderColor(int color) {
        mBorderColor = color;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(mBorderColor);
        return this;
    }

    /**
     * Only the border Paint takes the width, since the fill Paint's style ignores stroke width.
     * onDraw still insets the path by half of it.
     */
    public CanvasClipLine setBorderWidth(int width) {
        mBorderWidth = width;
        mBorderPaint.setStrokeWidth(mBorderWidth);
        return this;
    }

    /**
     * The setters do not redraw; call this afterwards so onDraw picks up the new values.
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
        // The outline runs clockwise through four quarter arcs joined by the edges. It is inset by
        // half the border width so the stroke's outer half stays inside the view. Example with
        // width 200, border 3 and top-right radius 8: 3/2 is 1, so that oval spans x 183 to 199
        // and y 1 to 17.
        path.arcTo(new RectF(0 + mBorderWidth/2, 0 + mBorderWidth/2, 0 + mTopLeft*2  + mBorderWidth/2, 0 + mTopLeft*2  + mBorderWidth/2), -180, 90);
        path.lineTo(0 + width - mTopRight - mBorderWidth/2, 0 + mBorderWidth/2);

        path.arcTo(new RectF(0 + width - mTopRight*2 - mBorderWidth/2, 0 + mBorderWidth/2, 0 + width - mBorderWidth/2, 0 + mTopRight*2  + mBorderWidth/2), -90, 90);
        path.lineTo(0 + width - mBorderWidth/2, 0 + height - mBottomRight - mBorderWidth/2);

        path.arcTo(new RectF(0 + width - mBottomRight*2 - mBorderWidth/2, 0 + height - mBottomRight*2 - mBorderWidth/2, 0 + width - mBorderWidth/2, 0 + height - mBorderWidth/2), 0, 90);
        path.lineTo(0 + mBottomLeft + mBorderWidth/2, 0 + height - mBorderWidth/2);

        path.arcTo(new RectF(0 + mBorderWidth/2, 0 + height - mBottomLeft*2 - mBorderWidth/2, 0 + mBottomLeft*2 + mBorderWidth/2, 0 + height - mBorderWidth/2), 90, 90);
        path.lineTo(0 + mBorderWidth/2 , 0 + mTopLeft + mBorderWidth/2);
        path.close();

        // The fill is drawn first, then the border, so the stroke lies over the fill's edge.
        if(mFillColor != defColor) {
            canvas.drawPath(path, mPaint);
        }
        if(mBorderColor != defColor) {
            canvas.drawPath(path, mBorderPaint);
        }

        // View.draw calls dispatchDraw after onDraw on this canvas, so the clip trims the children
        // to the shape.
        canvas.clipPath(path); // 具天裁剪功能
    }

}
