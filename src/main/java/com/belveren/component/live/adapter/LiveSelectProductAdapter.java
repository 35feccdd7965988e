/*
 * Shows a live's goods in a RecyclerView: getItemLayoutId names the cell layout,
 * onCreateViewHolder wraps the given item view in a LiveSelectProductViewHolder, and onConvert
 * hands each LiveTakeGoodsBean to its setData.
 */
package com.belveren.component.live.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.live.adapter.viewholder.LiveSelectProductViewHolder;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.cg.tvlive.bean.LiveTakeGoodsBean;

import java.util.List;

/**
 * Goods of a live: picture, name, price and stock per grid cell.
 */
public class LiveSelectProductAdapter extends BaseRecyclerAdapter<LiveTakeGoodsBean, LiveSelectProductViewHolder> {

    @Override
    public LiveSelectProductViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new LiveSelectProductViewHolder(itemView);
    }

    @Override
    public void onConvert(LiveSelectProductViewHolder viewHolder, LiveTakeGoodsBean bean, int position, List<Object> payloads) {
        // Payloads are ignored, so each bind passes the full bean.
        viewHolder.setData(bean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_live_select_product;
    }
}
