/*
 * Shows the anchor's past live plans in a paged list run by BaseListFragment and LiveHisPresenter,
 * and opens a plan's detail screen when a row is tapped. It reloads the list when another screen
 * broadcasts that a plan was cancelled or a live status changed.
 */
package com.belveren.component.live;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cg.tvlive.bean.LivePlanBean;
import com.belveren.component.live.adapter.LiveHisAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseListFragment;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;

/**
 * 直播历史
 */
public class LiveHisFragment extends BaseListFragment<MvpContract.LiveHisPresenter, LivePlanBean> {
  private LiveHisAdapter mLiveHisAdapter;

  @Override protected MvpContract.LiveHisPresenter createPresenter() {
    return new MvpContract.LiveHisPresenter();
  }

  /**
   * The base class builds the list views first; the empty state is then set for the LIVEHIS page
   * type.
   */
  @Override protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    setStateEmpty(Config.PAGE_TYPE.LIVEHIS);
  }

  @Override protected void loadData() {
  }

  @Override protected void initRecyclerView(RecyclerView mRecyclerView) {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(me));
  }

  @Override protected boolean alwaysShowFooter() {
    return false;
  }

  @Override protected RecyclerView.Adapter getPageAdapter() {
    mLiveHisAdapter = new LiveHisAdapter();
    // Only the plan's l_id is passed on, and LivePlanDetailsActivity requests the rest of the plan
    // itself.
    mLiveHisAdapter.setOnItemClickListener(new BaseRecyclerViewHolder.OnItemClickListener<LivePlanBean>() {
      @Override
      public void onItemClicked(View view, LivePlanBean livePlanHisBean, int position) {
        RouterUtils.openLivePlanDetailsActivity(livePlanHisBean.getL_id(), null);
      }
    });

    return mLiveHisAdapter;
  }

  @Override public void onMessageEvent(MessageEvent event) {
    // Either event name triggers refresh(); LivePlanDetailsActivity posts cancel_new_live_plan
    // after a successful cancel.
    if (event.equals("cancel_new_live_plan") || event.equals("live_status")) {
      refresh();
    }
  }
}
