package com.belveren.component.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belveren.component.biz.mine.OrderListFragment;

/**
 * The pages of the order list, one per status tab. Page i lists the orders of status i in the
 * order of the titles: 0 全部, 1 待付款, 2 待发货, 3 已发货, 4 待评价.
 */
public class AllOrderAdapter extends FragmentPagerAdapter {

    private final String[] mTitles;

    public AllOrderAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return OrderListFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
