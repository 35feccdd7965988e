/*
 * Shows two banner images per row, the left from data and the right from data2 at the same index.
 * Row count follows data, which also goes to the base adapter, while data2 may be shorter.
 */
package com.belveren.component.biz.home.adapter;

import android.support.v7.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belveren.component.R;
import com.belveren.module_base.bean.index.IndexSubBanner;
import com.belveren.module_base.utils.GlideUtils;

import java.util.List;

/**
 * 中间的轮播图图标
 */
public class MiddleRvAdapter extends BaseQuickAdapter<IndexSubBanner, BaseViewHolder> {

    /**
     * The same list passed to the base adapter; convert reads it by layout position instead of
     * using the item parameter.
     */
    private List<IndexSubBanner> data;
    private List<IndexSubBanner> data2;

    public MiddleRvAdapter(List<IndexSubBanner> data,List<IndexSubBanner> data2) {
        super(R.layout.index_group_buy_middle_banner_item, data);
        this.data = data;
        this.data2 = data2;
    }


    @Override
    protected void convert(BaseViewHolder helper, IndexSubBanner item) {
        // The position must be inside data, which holds because the row count comes from this
        // list.
        IndexSubBanner banner1 = data.get(helper.getLayoutPosition());

        // The right image is set only when data2 has this index. Otherwise the right view is
        // cleared.
        AppCompatImageView  iv_middle_banner_right = helper.getView(R.id.iv_middle_banner_right);
        if (helper.getLayoutPosition() < data2.size()){
            IndexSubBanner banner2 = data2.get(helper.getLayoutPosition());
            GlideUtils.loadImage(mContext, iv_middle_banner_right, banner2.getImage());

        } else {
            iv_middle_banner_right.setImageDrawable(null);
        }

        AppCompatImageView iv_middle_banner_left = helper.getView(R.id.iv_middle_banner_left);
        // The left image is always loaded, since every row has an entry in data.
        GlideUtils.loadImage(mContext, iv_middle_banner_left, banner1.getImage());
    }


}
