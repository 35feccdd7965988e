/*
 * Adjusts flings that come from a nested scrolling child of an AppBarLayout. onNestedPreScroll
 * records the last drag direction in isPositive. onNestedFling later reads that flag to correct
 * the fling's sign and to decide whether to report the fling as already consumed.
 */
package com.belveren.module_base.utils;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class FlingBehavior extends AppBarLayout.Behavior {
    // 超过3条内容就不让AppBarLayout获取fling惯性事件了
    private static final int TOP_CHILD_FLING_THRESHOLD = 3;
    // 保存preScroll的方向，用于判断此时手指滑动的方向
    private boolean isPositive;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout,
                                 AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // Flips velocityY when its sign disagrees with the last pre-scroll direction, so the fling
        // follows the finger's last movement.
        if (velocityY > 0 && !isPositive || velocityY < 0 && isPositive) {
            velocityY = velocityY * -1;
        }
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // A fling toward the list top counts as consumed only when the first visible item's
            // adapter position exceeds 3. Position 5 gives true and position 2 gives false, so the
            // fling is left unconsumed for the app bar only near the top.
            consumed = childAdapterPosition > TOP_CHILD_FLING_THRESHOLD;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        isPositive = dy > 0;
    }
}
