/*
 * Provides one shared item decoration that leaves a 1px gap below each item of a vertical
 * RecyclerView and paints it grey, skipping the final item. getItemOffsets and onDraw both ask
 * isLast, so the space reserved and the lines drawn always agree.
 */
package com.belveren.module_base.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Ready-made list dividers. They keep no per-list state, so one instance can be added to many
 * RecyclerViews.
 */
public class DividerFactory {

    /**
     * A 1px light grey line under every item of a vertical list except the last one.
     */
    public static final RecyclerView.ItemDecoration VERTICAL_NO_LAST = new RecyclerView.ItemDecoration() {
        private static final int HEIGHT = 1;
        private final Paint mPaint = new Paint();

        {
            mPaint.setColor(0xFFEEEEEE);
        }

        private boolean isLast(View view, RecyclerView parent) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            int position = parent.getChildAdapterPosition(view);
            // An item also counts as last when there is no adapter or the view has no adapter
            // position, so no line is reserved or drawn for it. With 5 items, position 4 is last.
            return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the bottom offset is set, making room for the line that onDraw paints. The last
            // item gets 0, so no gap follows it.
            outRect.set(0, 0, 0, isLast(view, parent) ? 0 : HEIGHT);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // Lines span the list's width inside its left and right padding.
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (isLast(child, parent)) {
                    continue;
                }
                // The line starts right below the child's bottom margin, inside the gap that
                // getItemOffsets reserved. The cast expects each child to carry
                // RecyclerView.LayoutParams.
                int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                c.drawRect(left, top, right, top + HEIGHT, mPaint);
            }
        }
    };
}
