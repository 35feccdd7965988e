/*
 * Shows the goods of one thematic in a vertical list with pull-to-refresh and an empty state.
 * initViews reads the thematic and goods ids from the arguments, sets up the list and requests
 * data at once, and each pull repeats the same request. getSpecialListResult feeds the adapter,
 * switches the state layout between empty and normal, posts the thematic name for the host
 * activity's title and applies the thematic background.
 */
package com.belveren.component.biz.home;

import am.widget.stateframelayout.StateFrameLayout;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.SpecialListAdapter;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.SpecialListBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 专题商品列表_页面
 *
 */

public class SpecialListFragment extends BasePresenterFragment<MvpContract.SpecialListPresenter> implements MvpContract.ISpecialListView {

    /**
     * Argument keys, matching the ones SpecialListActivity puts in the Bundle.
     */
    private static final String THEMATIC_ID = "thematic_id";
    private static final String GOODS_ID = "goods_id";
    @BindView(R.id.rv_special_List)
    RecyclerView rvSpecialList;
    @BindView(R.id.srl_special_List)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.my_sfl)
    StateFrameLayout my_sfl;
    //专题商品请求 请求参数
    private int mThematicIdInt;
    private int mGoodsIdInt;
    private SpecialListBean mSpecialListData = new SpecialListBean();
    private SpecialListAdapter mSpecialListAdapter;

    public static SpecialListFragment getInstance() {
        return new SpecialListFragment();
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_special_goods;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected MvpContract.SpecialListPresenter createPresenter() {
        return new MvpContract.SpecialListPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Sets the base empty state first, then gives my_sfl its own empty view with the classify
        // icon and text.
        setStateEmpty(Config.PAGE_TYPE.ORDER);
        View mEmptyView = LayoutInflater.from(my_sfl.getContext())
                .inflate(R.layout.layout_common_empty, my_sfl, false);
        my_sfl.setEmptyView(mEmptyView);
        ImageView mIvEmpty = mEmptyView.findViewById(R.id.iv_empty);
        TextView mTvEmpty = mEmptyView.findViewById(R.id.tv_empty);
        mIvEmpty.setImageResource(R.drawable.ic_empty_classify);
        mTvEmpty.setText("暂无数据~");

        rvSpecialList.setItemViewCacheSize(20);
        rvSpecialList.setDrawingCacheEnabled(true);
        rvSpecialList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rvSpecialList.setLayoutManager(new LinearLayoutManager(getActivity())); // 布局管理器。
        // getArguments() must be non-null, as it is when SpecialListActivity creates the fragment;
        // missing keys fall back to 0.
        mThematicIdInt = getArguments().getInt(THEMATIC_ID, 0); // 专题id
        mGoodsIdInt = getArguments().getInt(GOODS_ID, 0); // 商品Id

        mSpecialListAdapter = new SpecialListAdapter(getContext()); // 设置Adapter
        rvSpecialList.setAdapter(mSpecialListAdapter);

        // A pull repeats the same request, and getSpecialListResult or getSpecialListError ends
        // the refresh animation.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            initData();
        });

        initData();
    }

    private void initData() {
        presenter.getSpecialListData(mThematicIdInt, mGoodsIdInt);
    }

    @Override
    public void getSpecialListResult(SpecialListBean result) {
        // Ends the refresh animation first, so it stops even when result is null.
        mSmartRefreshLayout.finishRefresh();
        // The adapter gets result even when it is null, and emptiness is then judged by the
        // adapter's item count.
        mSpecialListAdapter.setSpecialListData(result);
        if (result == null || mSpecialListAdapter.getItemCount() == 0) {
            my_sfl.empty();
        } else {
            my_sfl.normal();
        }
        // Without a thematic, the title and background are left as they were.
        SpecialListBean.ThematicBean thematic = result != null ? result.getThematic() : null;
        if (thematic == null) {
            return;
        }
        if (!TextUtils.isEmpty(thematic.getThematic_name())) {
            EventUtil.post("set_special_name", thematic.getThematic_name());
        }
        // Type 1 parses background_color with Color.parseColor, which accepts forms such as
        // #RRGGBB and throws IllegalArgumentException on other text. Type 2 loads background_img
        // into the refresh layout, and any other type changes nothing.
        if (thematic.getBackground_type() == 1) { //获取背景颜色
            mSmartRefreshLayout.setBackgroundColor(Color.parseColor(thematic.getBackground_color()));
        } else if (thematic.getBackground_type() == 2) { //获取背景图
            GlideUtils.loadBackImage(getActivity(), thematic.getBackground_img(), mSmartRefreshLayout);
        }
    }

    @Override
    public void getSpecialListError() {
        // Only ends the refresh animation, and the list and state layout keep what they showed.
        mSmartRefreshLayout.finishRefresh();
    }


}
