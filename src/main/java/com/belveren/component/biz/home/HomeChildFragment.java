/*
 * Shows one home-page category: a horizontal list of promotion goods and a two-column grid of
 * hot-sale goods, each opening a detail page on tap. The category id travels in the arguments from
 * getInstance to onAttach. loadData, pull-to-refresh and a matching event all call
 * presenter.categoryPage with that id, and setCategoryPage either fills the lists or shows the
 * empty view.
 */
package com.belveren.component.biz.home;

import am.widget.stateframelayout.StateFrameLayout;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.paging.HomeRxAdapter;
import com.belveren.component.paging.HomeXsAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.HomeListBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.wegit.CustomGridLayoutManager;
import com.belveren.module_base.wegit.CustomLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 显示当前首页一级子目录的数据
 */
public class HomeChildFragment extends BasePresenterFragment<MvpContract.HomeChildPresenter> implements MvpContract.HomeChildView {

    SmartRefreshLayout mSmartRefreshLayout;
    TextView mTvXs;
    RecyclerView mRvXs;
    TextView mTvRx;
    RecyclerView mRvRx;
    private static final String ID_KEY = "ID_KEY";
    StateFrameLayout mSfl;
    private int id;
    private HomeXsAdapter mHomeXsAdapter;
    private HomeRxAdapter mHomeRxAdapter;
    /**
     * Last reply, null included; onMessageEvent reloads only while this is non-null.
     */
    private HomeListBean oldData;

    public static HomeChildFragment getInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt(ID_KEY, id);
        HomeChildFragment fragment = new HomeChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt gives 0 when the key is missing, so a fragment built without
            // getInstance asks for category 0.
            id = arguments.getInt(ID_KEY);
        }
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_child;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Inflated with mSfl's layout params but not attached; it is handed to mSfl as its empty
        // view.
        View view = LayoutInflater.from(mSfl.getContext()).inflate(R.layout.layout_common_empty, mSfl, false);
        mSfl.setEmptyView(view);
        ImageView iv_empty = (ImageView) view.findViewById(R.id.iv_empty);
        TextView tv_empty = (TextView) view.findViewById(R.id.tv_empty);
        iv_empty.setImageResource(R.drawable.ic_empty_classify);
        tv_empty.setText("还没有相关的商品分类~");
        CustomLinearLayoutManager horizontalLinearLayoutManager = new CustomLinearLayoutManager(me);
        horizontalLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvXs.setLayoutManager(horizontalLinearLayoutManager);

        mHomeXsAdapter = new HomeXsAdapter();
        mRvXs.setAdapter(mHomeXsAdapter);
        // Flash-sale taps pass both the item id and its goods_id as strings.
        mHomeXsAdapter.setOnItemClickListener((itemView, o, position) ->
                RouterUtils.openFlashGoodsDetail(String.valueOf(o.id), String.valueOf(o.goods_id)));

        CustomGridLayoutManager customGridLayoutManager = new CustomGridLayoutManager(me, 2);
        mRvRx.setLayoutManager(customGridLayoutManager);
        mRvRx.setPadding(AdaptScreenUtils.pt2Px(5), 0, AdaptScreenUtils.pt2Px(5), AdaptScreenUtils.pt2Px(5));
        // Nested scrolling is off so the grid moves with the outer scrolling layout rather than on
        // its own.
        mRvRx.setNestedScrollingEnabled(false);
        mHomeRxAdapter = new HomeRxAdapter();
        mRvRx.setAdapter(mHomeRxAdapter);
        mHomeRxAdapter.setOnItemClickListener((itemView, o, position) ->
                RouterUtils.openGoodsDetail(String.valueOf(o.goods_id), 1));

        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> initData());
    }

    @Override
    protected void loadData() {
        initData();
    }

    private void initData() {
        presenter.categoryPage(id);
    }

    @Override
    protected MvpContract.HomeChildPresenter createPresenter() {
        return new MvpContract.HomeChildPresenter();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        if (event.equals("up_jingxuan") && oldData != null) {
            initData();
        }
    }

    @Override
    public void setCategoryPage(HomeListBean data) {
        // Stored before the null check, so a null reply clears oldData and stops event-driven
        // reloads.
        oldData = data;
        mSmartRefreshLayout.finishRefresh();
        if (data == null) {
            return;
        }
        // The empty view appears only when both lists are null or empty; otherwise each non-empty
        // section is made visible and given its data.
        if (((data.prom_goods == null || data.prom_goods.isEmpty()) && (data.hot_sale == null || data.hot_sale.isEmpty()))) {
            mSfl.empty();
            return;
        }
        mSfl.normal();
        if (data.prom_goods != null && !data.prom_goods.isEmpty()) {
            mTvXs.setVisibility(View.VISIBLE);
            mRvXs.setVisibility(View.VISIBLE);
            mHomeXsAdapter.setData(data.prom_goods);
        }
        if (data.hot_sale != null && !data.hot_sale.isEmpty()) {
            mTvRx.setVisibility(View.VISIBLE);
            mRvRx.setVisibility(View.VISIBLE);
            mHomeRxAdapter.setData(data.hot_sale);
        }
    }
}
