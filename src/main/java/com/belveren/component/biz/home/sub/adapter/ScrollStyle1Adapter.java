/*
 * Serves a caller-supplied list of fragments as pages with matching titles, built on
 * FragmentStatePagerAdapter, which keeps only saved state for pages far from the current one and
 * recreates them through getItem.
 */
package com.belveren.component.biz.home.sub.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class ScrollStyle1Adapter
        extends FragmentStatePagerAdapter {

    private List<Fragment> mFragments;

    /**
     * Titles by page position; getPageTitle throws IndexOutOfBoundsException if this list is
     * shorter than the fragment list.
     */
    private List<String> mTitles;

    public ScrollStyle1Adapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public int getCount() {
        // The fragment list is kept by reference, so the count reflects that list at each call.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        if (mFragments.size() >= 0)
            return POSITION_UNCHANGED;
        else if (mFragments.get(0) == object)
            return POSITION_UNCHANGED;
        else
            return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int i) {
        return mFragments.get(i);
    }
}
