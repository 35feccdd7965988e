package com.belveren.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The tab row of the home group-purchase block: tabs share the width equally, the selected one is
 * marked selected, and a tap selects a tab and reports it to the listener.
 */
public class HomeGroupLl extends LinearLayout {

    public interface OnPageChangeListener {
        void onPageSelect(int index);
    }

    private OnPageChangeListener mListener;

    public HomeGroupLl(Context context) {
        this(context, null);
    }

    public HomeGroupLl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeGroupLl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /** The view group the tabs are added to (to inflate tab views against). */
    public ViewGroup getContainer() {
        return this;
    }

    public void addTabView(View view) {
        final int index = getChildCount();
        addView(view, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        view.setSelected(index == 0);
        view.setOnClickListener(v -> {
            changeData(index);
            if (mListener != null) {
                mListener.onPageSelect(index);
            }
        });
    }

    public void clearTabView() {
        removeAllViews();
    }

    /** Marks the tab at index as selected and the others as not. */
    public void changeData(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    public void setPageChangeListener(OnPageChangeListener listener) {
        mListener = listener;
    }
}
