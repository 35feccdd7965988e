/*
 * Lists fans in a RecyclerView on top of BaseRecyclerAdapter. getItemLayoutId names the row
 * layout, onCreateViewHolder wraps the item view it is given in a LiveFansViewHolder, and
 * onConvert hands each LiveFansBean to that holder's setData.
 */
package com.belveren.component.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.live.adapter.viewholder.LiveFansViewHolder;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.cg.tvlive.bean.LiveFansBean;

import java.util.List;

/**
 * The anchor's fans: head and nickname per row.
 */
public class LiveFansAdapter extends BaseRecyclerAdapter<LiveFansBean, LiveFansViewHolder> {

    private final Context mContext;

    public LiveFansAdapter(Context context) {
        mContext = context;
    }

    @Override
    public LiveFansViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new LiveFansViewHolder(itemView);
    }

    @Override
    public void onConvert(LiveFansViewHolder viewHolder, LiveFansBean bean, int position, List<Object> payloads) {
        // Payloads are ignored, so each bind, even a partial one, calls setData with the full
        // bean.
        viewHolder.setData(bean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_live_fans;
    }
}
