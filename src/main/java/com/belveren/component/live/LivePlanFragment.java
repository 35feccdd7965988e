/*
 * Shows the live-plan list as one page of the plan/history pager. Row layout, paging and the empty
 * state come from the base list fragment, while this class supplies the presenter, adapter, layout
 * manager and a refresh trigger. Tapping a row opens the plan's detail screen by its id. Some
 * broadcast messages make the list call the base class refresh().
 */
package com.belveren.component.live;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cg.tvlive.bean.LivePlanBean;
import com.belveren.component.live.adapter.LivePlanAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseListFragment;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;

/**
 * 直播计划
 */
public class LivePlanFragment extends BaseListFragment<MvpContract.LivePlanPresenter, LivePlanBean> {

    /**
     * Holds the adapter that getPageAdapter creates; each call to getPageAdapter replaces it with
     * a new instance.
     */
    private LivePlanAdapter mLivePlanAdapter;

    @Override
    protected MvpContract.LivePlanPresenter createPresenter() {
        return new MvpContract.LivePlanPresenter();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // The preview screen posts "create_new_live_plan" after it creates a plan; when the event
        // matches any of these three keys, refresh() is called.
        if (event.equals("create_new_live_plan") ||
                event.equals("cancel_new_live_plan") ||
                event.equals("live_status")) {
            refresh();
        }
    }

    @Override
    protected boolean alwaysShowFooter() {
        return false;
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        mLivePlanAdapter = new LivePlanAdapter(getActivity());
        // Only the plan's l_id is passed to the detail screen; the bean argument is null here. The
        // preview screen passes a full bean to the same call.
        mLivePlanAdapter.setOnItemClickListener(new BaseRecyclerViewHolder.OnItemClickListener<LivePlanBean>() {
            @Override
            public void onItemClicked(View view, LivePlanBean livePlanBean, int i) {
                RouterUtils.openLivePlanDetailsActivity(livePlanBean.getL_id(), null);
            }
        });
        return mLivePlanAdapter;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The base setup runs first, and only then is the empty-state type set for this page.
        super.initViews(savedInstanceState);
        setStateEmpty(Config.PAGE_TYPE.LIVEPLAN);
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        // The default LinearLayoutManager orientation is vertical, so plans are listed top to
        // bottom.
        LinearLayoutManager manager = new LinearLayoutManager(me);
        recyclerView.setLayoutManager(manager);
    }
}
