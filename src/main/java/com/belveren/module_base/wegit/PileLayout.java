/*
 * Measures and places children in an overlapping horizontal row, skipping GONE children. onMeasure
 * and onLayout apply the same overlap rule, so the measured width matches where the children are
 * laid out. Each child after the first is shifted left by a third of its own width, and every
 * child is centred within the padded height.
 */
package com.belveren.module_base.wegit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Row of stacked avatars: children are placed left to right, each one covering a third of the one
 * before it, and vertically centred. Later children are drawn on top.
 */
public class PileLayout extends ViewGroup {

    public PileLayout(Context context) {
        super(context);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** How far the child at the given width slides under the previous one. */
    private static int overlap(int childWidth) {
        // Integer division rounds down, so a 40px child overlaps by 13px.
        return childWidth / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            // Three visible 30px children measure 30 + 20 + 20 = 70px before padding.
            width += first ? childWidth : childWidth - overlap(childWidth);
            height = Math.max(height, child.getMeasuredHeight());
            first = false;
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // resolveSize caps the content size at the limit under AT_MOST and replaces it with the
        // given size under EXACTLY.
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (!first) {
                // The overlap uses this child's own width, the same rule onMeasure applies.
                left -= overlap(childWidth);
            }
            // A child taller than the inner height gets a negative offset and overflows about
            // equally above and below.
            int top = getPaddingTop() + (innerHeight - childHeight) / 2;
            child.layout(left, top, left + childWidth, top + childHeight);
            left += childWidth;
            first = false;
        }
    }
}
