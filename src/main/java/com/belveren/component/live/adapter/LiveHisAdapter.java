/*
 * Shows past lives in a RecyclerView: getItemLayoutId names the single row layout,
 * onCreateViewHolder wraps the given item view in a LiveHisViewHolder, and onConvert hands each
 * LivePlanBean to its setData.
 */
package com.belveren.component.live.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.live.adapter.viewholder.LiveHisViewHolder;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.cg.tvlive.bean.LivePlanBean;

import java.util.List;

/**
 * Past lives: cover, title, state (or popularity) and start time per row.
 */
public class LiveHisAdapter extends BaseRecyclerAdapter<LivePlanBean, LiveHisViewHolder> {

    @Override
    public LiveHisViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new LiveHisViewHolder(itemView);
    }

    @Override
    public void onConvert(LiveHisViewHolder viewHolder, LivePlanBean bean, int position, List<Object> payloads) {
        // Payloads are ignored, so each bind passes the full bean.
        viewHolder.setData(bean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_live_his;
    }
}
