/*
 * Shows image URLs in a RecyclerView: each item is a bare URL string, which onConvert hands to a
 * PictureViewHolder built on the row layout named by getItemLayoutId.
 */
package com.belveren.component.live.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.live.adapter.viewholder.PictureViewHolder;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * A row of pictures (the live's goods), one image URL each.
 */
public class PictureAdapter extends BaseRecyclerAdapter<String, PictureViewHolder> {

    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new PictureViewHolder(itemView);
    }

    @Override
    public void onConvert(PictureViewHolder viewHolder, String bean, int position, List<Object> payloads) {
        // Payloads are ignored; each bind passes the URL again.
        viewHolder.setData(bean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_live_picture;
    }
}
