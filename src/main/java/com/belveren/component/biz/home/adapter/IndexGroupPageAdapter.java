/*
 * Pages a fixed list of ready-made views in a ViewPager. Each page is the view at that index: it
 * is added to the container when the pager asks for it and removed when the pager drops it. The
 * view itself serves as the page key.
 */
package com.belveren.component.biz.home.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class IndexGroupPageAdapter extends PagerAdapter {

    private List<View> mViewList;

    public IndexGroupPageAdapter(List<View> viewList) {
        mViewList = viewList;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // An identity check is enough because instantiateItem returns the view itself as the key.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }
}
