/*
 * Lays out a special-list zone row as the goods in mData plus one extra cell at the end. The item
 * count, the view type and the binding each decide by whether the position is the last one. The
 * view type then picks both the layout and the holder class.
 */
package com.belveren.component.biz.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.SpecialListSecondGoodMoreHolder;
import com.belveren.component.biz.home.adapter.viewholder.SpecialListSecondGoodsHolder;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SpecialListBean;

import java.util.List;

/**
 * The goods of a special-list zone in a sideways row, followed by one trailing "more" entry that
 * routes like the zone itself.
 */
public class SpecialListSecondGoodAdapter extends BaseRecyclerAdapter {

    private static final int TYPE_GOODS = 0;
    private static final int TYPE_MORE = 1;

    /**
     * Bound into the final cell in place of a goods item; null until setCidAndTitle is called.
     */
    private SpecialListBean.ZoneBean mZoneBean;

    /**
     * The zone the "more" entry routes to; must be set before binding.
     */
    public void setCidAndTitle(SpecialListBean.ZoneBean zoneBean) {
        mZoneBean = zoneBean;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        if (viewType == TYPE_GOODS) {
            return new SpecialListSecondGoodsHolder(itemView);
        }
        return new SpecialListSecondGoodMoreHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // One more than the number of goods, e.g. 3 goods give 4 cells with the last at position
        // 3; an empty list still gives the single extra cell.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == getItemCount() - 1 ? TYPE_MORE : TYPE_GOODS;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onConvert(BaseRecyclerViewHolder holder, Object data, int position, List payloads) {
        if (position == getItemCount() - 1) {
            // The last cell ignores the data argument and receives the zone instead.
            holder.setData(mZoneBean);
        } else {
            holder.setData(data);
        }
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        if (viewType == TYPE_GOODS) {
            return R.layout.item_second_special_good;
        }
        return R.layout.item_second_special_good_more;
    }
}
