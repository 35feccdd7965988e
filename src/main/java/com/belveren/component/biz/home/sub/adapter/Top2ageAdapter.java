/*
 * Pager adapter over a fixed list of fragments with no titles, so getPageTitle keeps the base
 * default. It extends FragmentPagerAdapter, unlike the other two pager adapters, which keeps each
 * created fragment in the FragmentManager and only detaches its view when off screen.
 */
package com.belveren.component.biz.home.sub.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class Top2ageAdapter
        extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public Top2ageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public int getCount() {
        return mFragments.size();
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
        // Called only when the FragmentManager has no fragment yet for this position, so later
        // changes to the list at an already created index aren't picked up.
        return mFragments.get(i);
    }
}
