/*
 * Backs a list of goods followed by one trailing more item. The last position gets view type 1 and
 * a more holder, and all other positions get type 0 and a goods holder. The more item is bound
 * with the zone's topic type and content, so setZoonData must be called before that item binds.
 */
package com.belveren.component.biz.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.topic2.ScrollZoneStyle2SecondGoodsHolder;
import com.belveren.component.biz.home.adapter.viewholder.topic2.ScrollZoneStyle2SecondGoodsMoreHolder;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.index.IndexV2Bean;

import java.util.List;

public class ScrollStyle2SecondGoodAdapter extends BaseRecyclerAdapter {

    private IndexV2Bean.Topic2Bean mZoneBean;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {

        if (viewType == 0) {
            return new ScrollZoneStyle2SecondGoodsHolder(view);
        } else {

            return new ScrollZoneStyle2SecondGoodsMoreHolder(view);
        }

    }

    public void setZoonData(IndexV2Bean.Topic2Bean indexTopicV2Bean) {
        mZoneBean = indexTopicV2Bean;
    }

    @Override
    public int getItemCount() {
        // One extra trailing "more" item
        if (null != mData && mData.size() != 0) {
            // Three goods give four items, with index 3 as the more item; with null or empty data
            // only the more item remains.
            return mData.size() + 1;
        } else {
            return 1;
        }
    }

    @Override
    public void onConvert(BaseRecyclerViewHolder holder, Object data, int position, List payloads) {
        if (position == getItemCount() - 1) {

            // The more holder receives a two-element array: the topic type as a string, then the
            // topic content.
            holder.setData(new String[]{mZoneBean.getTopic_type() + "", mZoneBean.getTopic_content()});
        } else {

            holder.setData(data);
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
    protected int getItemLayoutId(int position) {

        if (position == 0) {
            return R.layout.item_second_scroll_style2_good;
        }
        return R.layout.item_second_special_good_more;
    }
}
