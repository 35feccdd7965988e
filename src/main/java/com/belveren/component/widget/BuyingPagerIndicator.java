/*
 * Keeps a horizontal strip of text tabs in step with a ViewPager and reports where the running
 * sale's tab sits. setViewPager installs the only pager listener this class adds. It recolours and
 * centres the tab of each selected page, then forwards the event to the outer listener. updateTab
 * rebuilds the tabs from the adapter's titles, sizing them from the strip's current width. The
 * stored running-sale index links setCurStartingItem, which jumps to that tab, with
 * onScrollChanged, which tells the scroll listener whether that tab has left the visible window.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The time tabs over the flash-sale pager. Each page title reads "time#status" and becomes a
 * two-line tab; five tabs fit the width. The tab of the sale running now ({@link #setCurPosition})
 * can be scrolled back to with {@link #setCurStartingItem}; the IScrollListener hears whether that
 * tab is scrolled out on the left (isFirstPage) or on the right (isLastPage).
 */
public class BuyingPagerIndicator extends HorizontalScrollView {

    public interface IScrollListener {
        /**
         * isFirstPage is true when the running tab's right edge is at or left of the scroll x;
         * isLastPage is true when its left edge is at or past the right side of the window.
         */
        void scrollPos(boolean isFirstPage, boolean isLastPage);
    }

    private static final int VISIBLE_TABS = 5;

    private final LinearLayout mTabs;
    private ViewPager mViewPager;
    /**
     * Only one outer listener is kept, and each call to setOnPageChangeListener replaces it.
     */
    private ViewPager.OnPageChangeListener mOuterListener;
    private IScrollListener mScrollListener;
    /**
     * Stays 0 until setCurPosition is called.
     */
    private int mCurPosition;

    public BuyingPagerIndicator(Context context) {
        this(context, null);
    }

    public BuyingPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuyingPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        mTabs = new LinearLayout(context);
        mTabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mOuterListener != null) {
                    mOuterListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The tab is restyled before the outer listener hears of the selection.
                select(position);
                if (mOuterListener != null) {
                    mOuterListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOuterListener != null) {
                    mOuterListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mOuterListener = listener;
    }

    public void setIScrollListener(IScrollListener listener) {
        mScrollListener = listener;
    }

    /** The index of the sale running now. */
    public void setCurPosition(int position) {
        mCurPosition = position;
    }

    /** Pages to the running sale and scrolls its tab into view. */
    public void setCurStartingItem() {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(mCurPosition);
        }
        // Called directly because ViewPager sends no selection event when it is already on that
        // page, so the tab would not be restyled or scrolled otherwise.
        select(mCurPosition);
    }

    /** Builds the tabs from the pager's titles; call once the indicator has its width. */
    public void updateTab() {
        mTabs.removeAllViews();
        PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        // Before layout the width is 0 and every tab gets zero width; a 1000 px strip gives 200 px
        // tabs.
        int tabWidth = getWidth() / VISIBLE_TABS;
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            // A limit of 2 splits only at the first '#': "10:00#on sale" gives two lines, "a#b#c"
            // gives "a" and "b#c", and a title without '#' stays on one line.
            String[] parts = String.valueOf(title == null ? "" : title).split("#", 2);
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tab.setText(parts.length > 1 ? parts[0] + "\n" + parts[1] : parts[0]);
            final int position = i;
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            mTabs.addView(tab, new LinearLayout.LayoutParams(tabWidth, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // New tabs start unstyled, so the pager's current page is highlighted again here.
        select(mViewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            TextView tab = (TextView) mTabs.getChildAt(i);
            tab.setTextColor(i == position ? Color.WHITE : 0xFF201D1D);
            tab.setBackgroundColor(i == position ? 0xFFF73512 : Color.TRANSPARENT);
        }
        if (position >= 0 && position < mTabs.getChildCount()) {
            int tabWidth = mTabs.getChildAt(position).getWidth();
            // Centres the tab: with 200 px tabs in a 1000 px strip, position 4 scrolls to 800 -
            // 400 = 400; early tabs clamp to 0.
            smoothScrollTo(Math.max(0, tabWidth * position - (getWidth() - tabWidth) / 2), 0);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Skips the check when no one listens or the tabs are not built yet, because the running
        // index must name an existing child.
        if (mScrollListener == null || mCurPosition >= mTabs.getChildCount()) {
            return;
        }
        android.view.View running = mTabs.getChildAt(mCurPosition);
        mScrollListener.scrollPos(running.getRight() <= l, running.getLeft() >= l + getWidth());
    }
}
