/*
 * A ViewPager whose swiping stays off until setScrollable(true) is called. While it is off, both
 * touch hooks return false, so the pager neither intercepts nor consumes touches, and page changes
 * can come only from code.
 */
package com.cg.tvlive.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomScrollViewPager extends ViewPager {
    private boolean scrollable = false;   // 默认不能滑动

    public CustomScrollViewPager(Context context) {
        super(context);
    }

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置是否可以滑动
     * @param enable
     */
    public void setScrollable(boolean enable) {
        scrollable = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollable)
            return super.onInterceptTouchEvent(ev);
        else
            return scrollable;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consuming the event lets it pass back up to the parent.
        if (scrollable)
            return super.onTouchEvent(ev);
        else
            return scrollable;
    }
}
