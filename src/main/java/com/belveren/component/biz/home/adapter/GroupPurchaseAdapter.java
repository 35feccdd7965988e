/*
 * Binds group-purchase topic entries to rows that all use one layout. Each GroupPurchaseViewHolder
 * receives its bean together with a click position fixed when the adapter is built.
 */
package com.belveren.component.biz.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.GroupPurchaseViewHolder;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.bean.index.IndexV2Bean;

import java.util.List;

public class GroupPurchaseAdapter extends BaseRecyclerAdapter<IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean, GroupPurchaseViewHolder> {

    /**
     * Set by the constructor, so the -1 initializer never survives construction.
     */
    int mClickPos = -1;

    public GroupPurchaseAdapter(int clickPos) {
        mClickPos = clickPos;
    }

    @Override
    public GroupPurchaseViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new GroupPurchaseViewHolder(itemView);
    }

    @Override
    public void onConvert(GroupPurchaseViewHolder viewHolder, IndexV2Bean.Topic2Bean.HcDetailBean.Topic2ListBean bean, int position, List<Object> payloads) {
        // Tags the row view with its adapter position so code holding only the View can read the
        // index back. Every row is given the same mClickPos.
        viewHolder.itemView.setTag(position);
        viewHolder.setData(bean,mClickPos);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_second_topic2_grouppurchase;
    }
}
