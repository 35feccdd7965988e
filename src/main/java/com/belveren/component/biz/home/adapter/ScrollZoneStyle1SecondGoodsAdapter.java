/*
 * Binds a list of goods rows followed by one trailing "more" cell, using the Topic2Bean given at
 * construction for that cell. getItemCount reserves one position past the inherited data list, and
 * getItemViewType tags that last position as type 1. getItemLayoutId and onCreateViewHolder turn
 * type 0 or 1 into the goods or more layout and holder, and onConvert hands the last holder the
 * Topic2Bean instead of a data item. All four rely on getItemCount() - 1 meaning the same
 * position.
 */
package com.belveren.component.biz.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.topic2.ScrollZoneStyle1SecondGoodsHolder;
import com.belveren.component.biz.home.adapter.viewholder.topic2.ScrollZoneStyle1SecondGoodsMoreHolder;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.index.IndexV2Bean;

import java.util.List;

public class ScrollZoneStyle1SecondGoodsAdapter extends BaseRecyclerAdapter {
    IndexV2Bean.Topic2Bean topic2Bean;
    Context mContext;

    public ScrollZoneStyle1SecondGoodsAdapter(Context mContext, IndexV2Bean.Topic2Bean item) {
        this.topic2Bean = item;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // Null or empty data still gives one row, so the more cell shows alone; three goods give
        // four rows, with the more cell at position 3.
        return mData != null && mData.size() != 0 ? mData.size() + 1 : 1;
    }

    @Override
    public void onConvert(BaseRecyclerViewHolder holder, Object item, int position, List payloads) {
        if (position == getItemCount() - 1) {
            holder.setData(topic2Bean);
        } else {
            holder.setData(item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return 1;
        }
        return 0;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        if (viewType == 0) {
            return R.layout.item_second_scroll_zone_style_1;
        } else {
            return R.layout.item_second_special_good_more;
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
        if (viewType == 0) {
            return new ScrollZoneStyle1SecondGoodsHolder(mContext, view);
        } else {
            return new ScrollZoneStyle1SecondGoodsMoreHolder(view);

        }
    }
}
