/*
 * Fills one product row from a LiveTakeGoodsBean: the product image, name, price and stock count.
 * When there is no thumbnail, the original image is used instead.
 */
package com.belveren.component.live.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cg.tvlive.bean.LiveTakeGoodsBean;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.utils.GlideUtils;

public class LiveSelectProductViewHolder extends BaseRecyclerViewHolder<LiveTakeGoodsBean> implements View.OnClickListener {

    ImageView ivProductImg;
    TextView tvName;
    TextView tvPrice;
    TextView tvProCount;

    public LiveSelectProductViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(LiveTakeGoodsBean data) {
        // The thumbnail is preferred; when it is null or empty, the original image URL is loaded
        // instead.
        String url=TextUtils.isEmpty(data.getThumb_img())?data.getOriginal_img():data.getThumb_img();
        GlideUtils.loadImageForOriginal(ivProductImg, url);

        // Shows the store count as text, so a store count of 4 shows "4".
        tvProCount.setText(data.getStore_count()+"");

        tvName.setText(data.getGoods_name());

        // Appending "" builds a String, so a numeric price is never taken by setText as a resource
        // id.
        tvPrice.setText(data.getShop_price() + "");

    }

    @Override
    public void onClick(View view) {
    }
}
