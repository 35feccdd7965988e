package com.belveren.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll view that watches one of its content's views (the selected tab) and tells
 * the listener whether that view is scrolled out on the left (OnLeft), out on the right (OnRight)
 * or visible (OnShow).
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    public interface OnLeftRightListener {
        void OnLeft();

        void OnRight();

        void OnShow();
    }

    private OnLeftRightListener mListener;
    private View mWatched;

    public MyHorizontalScrollView(Context context) {
        this(context, null);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
    }

    public void setOnLeftRightListener(OnLeftRightListener listener) {
        mListener = listener;
        check();
    }

    /** The view whose visibility is reported. */
    public void setWatchedView(View view) {
        mWatched = view;
        check();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        check();
    }

    private void check() {
        if (mListener == null || mWatched == null || getWidth() == 0) {
            return;
        }
        int scrollX = getScrollX();
        if (mWatched.getRight() <= scrollX) {
            mListener.OnLeft();
        } else if (mWatched.getLeft() >= scrollX + getWidth()) {
            mListener.OnRight();
        } else {
            mListener.OnShow();
        }
    }
}
