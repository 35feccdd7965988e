package com.belveren.component.biz.home.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Each page is a view the caller built, one per list entry. This adapter never inflates views
 * itself.
 */
public class IndexSeckillPageAdapter extends PagerAdapter {
    private List<View> mViewList;

    public IndexSeckillPageAdapter(List<View> dataList) {
        this.mViewList = dataList;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }


    /**
     * 创建一个view对象  添加到viewPager, 返回一个view, 包装成一个对象
     *
     * @param container    父容器  ViewPager
     * @param position 位置
     * @return 被添加的对象
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page key returned is the view itself, so isViewFromObject can match by identity.
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    /**
     * 移除不需要的view对象.
     *
     * @param container 要去除的view父层
     * @param position  要去除的view的索引
     * @param object    需要去除的view
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view is looked up by position, not from the passed object, so the list must keep its
        // order while pages are attached.
        container.removeView(mViewList.get(position));
    }

    /**
     * 判断该key是否对应着ViewPager中的某一个View，如果对应着则返回true，否则返回false
     *
     * @param view   ViewPager中的某个View
     * @param object instantiateItem方法返回的，相当于与view是一对一的关系
     * @return true，view就显示，否则不显示
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
