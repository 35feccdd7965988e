/*
 * Paged fans list built on BaseListActivity, with LiveFansPresenter loading the data and
 * LiveFansAdapter showing it. The toolbar title carries the total count, which both the total
 * callback and each page of data update.
 */
package com.belveren.component.live;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.RouterPath;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.cg.tvlive.bean.LiveFansBean;
import com.belveren.component.live.adapter.LiveFansAdapter;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.mvp.MvpContract;

import java.util.List;

/**
 * 粉丝列表
 */
@Route(path = RouterPath.TC_LIVE_FANS)
public class LiveFansActivity extends BaseListActivity<MvpContract.LiveFansPresenter, LiveFansBean> implements MvpContract.ILiveFansView {

    /**
     * Total from getLiveFansResult; it stays 0 until that callback arrives.
     */
    private int mTotalCount;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setFitSystem(true);
    }

    @Override
    protected String getPageTitle() {
        // For example, a total of 12 gives 我的粉丝（12）.
        return String.format("我的粉丝（%s）", mTotalCount);
    }

    @Override
    public void setData(List<LiveFansBean> tips, int currentPage, boolean isLastPage, int childTotalCount) {
        super.setData(tips, currentPage, isLastPage, childTotalCount);
        // Rewrites the title with the count from this page's result after the base class has taken
        // the data.
        setToolbar(String.format("我的粉丝（%s）", childTotalCount));
    }

    @Override
    protected MvpContract.LiveFansPresenter createPresenter() {
        return new MvpContract.LiveFansPresenter();
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        return new LiveFansAdapter(this);
    }

    /**
     * 设置粉丝总数
     */
    @Override
    public void getLiveFansResult(int total) {
        mTotalCount = total;
        setToolbar(String.format("我的粉丝（%s）", total));
    }
}
