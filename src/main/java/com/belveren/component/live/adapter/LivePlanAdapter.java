/*
 * Shows planned lives in a RecyclerView: getItemLayoutId names the row layout, onCreateViewHolder
 * wraps the given item view in a LivePlanViewHolder, and onConvert hands each LivePlanBean to its
 * setData.
 */
package com.belveren.component.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.live.adapter.viewholder.LivePlanViewHolder;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.cg.tvlive.bean.LivePlanBean;

import java.util.List;

/**
 * Planned lives: cover, title and start time per row.
 */
public class LivePlanAdapter extends BaseRecyclerAdapter<LivePlanBean, LivePlanViewHolder> {

    private final Context mContext;

    public LivePlanAdapter(Context context) {
        mContext = context;
    }

    @Override
    public LivePlanViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new LivePlanViewHolder(itemView);
    }

    @Override
    public void onConvert(LivePlanViewHolder viewHolder, LivePlanBean bean, int position, List<Object> payloads) {
        // Payloads are ignored, so each bind passes the full bean.
        viewHolder.setData(bean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // viewType is ignored; every row uses this one layout.
        return R.layout.item_live_plan;
    }
}
