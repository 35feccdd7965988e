/*
 * Row of dot views used as a page indicator. A setChildCount overload rebuilds the row with every
 * dot grey. setCurrent then marks dot 0 red, and setCurrentPosition moves the red dot, greying the
 * one stored in currentPos.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;

public class ViewPagerIndicator extends LinearLayout{

    private Context mContext;
    /**
     * Index of the dot last marked red, starting at 0. Rebuilding the row does not reset it.
     */
    private int currentPos;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        mContext = context;
    }

    /**
     * Dots are 10x10 raw pixels with 15px side margins. One LayoutParams instance is shared by
     * every dot in the row.
     */
    public void setChildCount(int count) {
        removeAllViews();
        LayoutParams layoutParams = new LayoutParams(10, 10);
        layoutParams.leftMargin = 15;
        layoutParams.rightMargin = 15;
        for (int i = 0; i < count; i++) {
            View view = new View(mContext);
            view.setBackgroundResource(R.drawable.shape_gray_dot);
            addView(view, layoutParams);
        }
    }
    /**
     * Dot size is converted with pt2Px, but the 15px margins stay raw pixels.
     */
    public void setChildCount(int count, int size) {
        removeAllViews();
        LayoutParams layoutParams = new LayoutParams(AdaptScreenUtils.pt2Px(size), AdaptScreenUtils.pt2Px(size));
        layoutParams.leftMargin = 15;
        layoutParams.rightMargin = 15;
        for (int i = 0; i < count; i++) {
            View view = new View(mContext);
            view.setBackgroundResource(R.drawable.shape_gray_dot);
            addView(view, layoutParams);
        }
    }
    /**
     * Margin is applied as raw pixels, unlike size, which goes through pt2Px.
     */
    public void setChildCount(int count, int size, int margin) {
        removeAllViews();
        LayoutParams layoutParams = new LayoutParams(AdaptScreenUtils.pt2Px(size), AdaptScreenUtils.pt2Px(size));
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        for (int i = 0; i < count; i++) {
            View view = new View(mContext);
            view.setBackgroundResource(R.drawable.shape_gray_dot);
            addView(view, layoutParams);
        }
    }

    /**
     * Needed after a rebuild. currentPos is often already 0 there, so setCurrentPosition(0) would
     * return early and leave every dot grey.
     */
    public void setCurrent() {
        if (getChildCount() == 0) return;
        getChildAt(0).setBackgroundResource(R.drawable.shape_red_dot);
        currentPos = 0;
    }

    public void setCurrentPosition(int mCurrentPos) {
        if (currentPos == mCurrentPos) return;
        getChildAt(mCurrentPos).setBackgroundResource(R.drawable.shape_red_dot);
        View previous = getChildAt(currentPos);
        // The previous dot can be missing if the row was rebuilt with fewer dots. In that case
        // only the new dot is recoloured.
        if (previous != null) previous.setBackgroundResource(R.drawable.shape_gray_dot);
        currentPos = mCurrentPos;
    }


}
