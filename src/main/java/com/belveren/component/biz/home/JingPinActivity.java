/*
 * Shows the premium-selection list as a two-column grid in which the first item and the position
 * just past the last item span both columns. Page loading does not go through the presenter:
 * onPageLoad hands the same four newly built HomeListBean objects to setData for any page number.
 */
package com.belveren.component.biz.home;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.paging.JingPinAdapter;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.bean.HomeListBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.belveren.module_base.wegit.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.RouterPath;

/**
 * 精品优选
 *
 */
@Route(path = RouterPath.JINGPIN)
public class JingPinActivity extends BaseListActivity<MvpContract.JingPinPresenter, HomeListBean> implements MvpContract.JingPinView {
    private JingPinAdapter mJingPinAdapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Lets the root layout apply system window insets such as the status bar height.
        findViewById(R.id.ll_activity).setFitsSystemWindows(true);
    }

    @Override
    public void onPageLoad(int page) {
        // The page argument is not used, and each call builds four empty beans.
        List<HomeListBean> list = new ArrayList<>();
        list.add(new HomeListBean());
        list.add(new HomeListBean());
        list.add(new HomeListBean());
        list.add(new HomeListBean());
        setData(list, 1, false,4);
    }

    @Override
    protected MvpContract.JingPinPresenter createPresenter() {
        return new MvpContract.JingPinPresenter();
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        mJingPinAdapter = new JingPinAdapter();
        return mJingPinAdapter;
    }

    @Override
    protected void initRecyclerView(RecyclerView mRecyclerView) {
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(this, 2);
        // With 4 items, positions 0 and 4 take both columns and positions 1 and 2 share a row;
        // position 3 sits alone on the left because position 4 needs a full row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 精品优选列表item，position=0或者等于adapter.getItemCount()为通栏样式
                return (position == 0 || position == mJingPinAdapter.getItemCount()) ? 2 : 1;
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        // 10 pt converted to pixels for the gaps between items.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(AdaptScreenUtils.pt2Px(10)));
        mRecyclerView.setBackgroundColor(ResUtil.getColor(R.color.bg_color));
    }

    @Override
    protected String getPageTitle() {
        return "精品优选";
    }
}
