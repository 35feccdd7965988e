/*
 * Serves a caller-supplied list of fragments and matching titles to a ViewPager, with
 * FragmentStatePagerAdapter saving and destroying the state of off-screen fragments.
 */
package com.belveren.component.biz.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class HipStatePageAdapter extends FragmentStatePagerAdapter {

    //一定要把标题和Fragment列表传入进来
    private List<Fragment> mFragments;
    private String[] mTitles;

    /**
     * Stores the given list and array by reference. The titles array needs at least as many
     * entries as the fragment list, because getPageTitle indexes it by page position.
     */
    public HipStatePageAdapter(FragmentManager fm,List<Fragment> fragmentList,String[] titles) {
        super(fm);
        this.mFragments = fragmentList;
        this.mTitles = titles;
    }

    //返回Fragment总数
    @Override
    public int getCount() {
        return mFragments.size();
    }

    //返回标题
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public int getItemPosition(Object object) {
        int retVal;
        // A list size is never below zero, so this always returns POSITION_UNCHANGED, and
        // notifyDataSetChanged keeps every existing page in place.
        if(mFragments.size() >= 0){
            retVal=POSITION_UNCHANGED;
        }else{
            if(mFragments.get(0)==object){
                retVal=POSITION_UNCHANGED;
            }else{
                retVal=POSITION_NONE;
            }
        }
        return retVal;
    }
    //返回Fragment,此处为标题对应的Fragment
    @Override
    public Fragment getItem(int position) {
        // The pager supplies a position in the range 0 to getCount() - 1.
        return mFragments.get(position);
    }
}
