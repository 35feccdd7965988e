package com.belveren.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The time tabs of the home flash-sale block: a sideways-scrolling row of tabs with a left and a
 * right edge view laid over its ends. Tapping a tab (or {@link #setCurrentSelect}) selects it and
 * reports the new and the previous tab view; when the selected tab is scrolled out of sight the
 * OnLeftRightListener hears on which side, so the edge views can show it.
 */
public class HomeHorizontalScrollView extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageSelect(int index, View currentView, View otherView);
    }

    private final MyHorizontalScrollView mScrollView;
    private final LinearLayout mTabs;
    private View mLeftView;
    private View mRightView;
    private OnPageChangeListener mListener;
    private int mCurrentIndex = -1;

    public HomeHorizontalScrollView(Context context) {
        this(context, null);
    }

    public HomeHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScrollView = new MyHorizontalScrollView(context);
        mTabs = new LinearLayout(context);
        mTabs.setOrientation(LinearLayout.HORIZONTAL);
        mScrollView.addView(mTabs, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addTabView(View view) {
        final int index = mTabs.getChildCount();
        mTabs.addView(view);
        view.setOnClickListener(v -> setCurrentSelect(index));
    }

    /** Selects the tab at index without reporting it, and scrolls it into view. */
    public void initIndex(int index) {
        mCurrentIndex = index;
        View current = mTabs.getChildAt(index);
        mScrollView.setWatchedView(current);
        if (current != null) {
            post(() -> mScrollView.scrollTo(Math.max(0, current.getLeft() - (mScrollView.getWidth() - current.getWidth()) / 2), 0));
        }
    }

    /** Selects the tab at index and reports it with the previously selected tab (null if none). */
    public void setCurrentSelect(int index) {
        View current = mTabs.getChildAt(index);
        if (current == null) {
            return;
        }
        View other = mCurrentIndex != index ? mTabs.getChildAt(mCurrentIndex) : null;
        initIndex(index);
        if (mListener != null) {
            mListener.onPageSelect(index, current, other);
        }
    }

    public void setPageChangeListener(OnPageChangeListener listener) {
        mListener = listener;
    }

    public void setOnLeftRightListener(MyHorizontalScrollView.OnLeftRightListener listener) {
        mScrollView.setOnLeftRightListener(listener);
    }

    public void setLeftView(View view) {
        if (mLeftView != null) {
            removeView(mLeftView);
        }
        mLeftView = view;
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
    }

    public void setRightView(View view) {
        if (mRightView != null) {
            removeView(mRightView);
        }
        mRightView = view;
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public View getLeftView() {
        return mLeftView;
    }

    public View getRightView() {
        return mRightView;
    }
}
