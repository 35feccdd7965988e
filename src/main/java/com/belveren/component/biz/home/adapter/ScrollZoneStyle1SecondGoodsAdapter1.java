/*
 * Works like the Topic2Bean goods adapter, but for a SpecialListBean zone. Goods rows come from
 * the inherited data list, one trailing more cell is appended, and that cell is bound to the
 * ZoneBean stored by setCidAndTitle. Type 0 picks the goods layout and holder, and type 1 picks
 * the more layout and holder.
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

public class ScrollZoneStyle1SecondGoodsAdapter1 extends BaseRecyclerAdapter {
    private SpecialListBean.ZoneBean mZoneBean;

    /**
     * Must be called before the more cell binds; otherwise onConvert passes that holder null.
     */
    public void setCidAndTitle(SpecialListBean.ZoneBean zoneBean) {
        this.mZoneBean = zoneBean;
    }

    @Override
    public int getItemCount() {
        // Unlike the Topic2Bean version, empty or null data gives zero rows, so no lone more cell
        // appears; two goods give three rows.
        return mData != null && mData.size() != 0 ? mData.size() + 1 : 0;
    }

    @Override
    public void onConvert(BaseRecyclerViewHolder holder, Object item, int position, List payloads) {
        if (position == getItemCount() - 1) {
            holder.setData(mZoneBean);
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
            return R.layout.item_second_special_good;
        } else {
            return R.layout.item_second_special_good_more;
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, View view, int viewType) {
        if (viewType == 0) {
            return new SpecialListSecondGoodsHolder(view);
        } else {
            return new SpecialListSecondGoodMoreHolder(view);
        }
    }
}
