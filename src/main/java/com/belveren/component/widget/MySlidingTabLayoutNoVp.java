package com.belveren.component.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * A tab strip without a pager: the titles are given, a tap selects a tab and reports it to the
 * OnTabSelectListener.
 */
public class MySlidingTabLayoutNoVp extends SlidingTabLayout {

    public MySlidingTabLayoutNoVp(Context context) {
        super(context);
    }

    public MySlidingTabLayoutNoVp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySlidingTabLayoutNoVp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows one tab per title, with margin pixels of space on each side of a title. */
    public void setTextMargin(int margin, ArrayList<String> titles) {
        setTabTitles(titles);
        android.view.ViewGroup tabs = (android.view.ViewGroup) getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setPadding(margin, 0, margin, 0);
        }
    }
}
