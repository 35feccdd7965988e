/*
 * Fills one goods tile in a category list from CategoryBean.Goods: image, name, price,
 * seller-dependent markers and a seckill tag. A null item leaves the tile unchanged.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.module_base.User;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.CategoryBean;
import com.belveren.module_base.utils.GlideUtils;

import java.util.Locale;

public class ClassRightViewHolder extends BaseRecyclerViewHolder<CategoryBean.Goods> {

    ImageView mIvImg;
    TextView mTvTitle;
    TextView mTvPrice;
    TextView mTvZhuan;
    TextView mIvFxz;
    TextView tv_hurry;
    ImageView mIvGou;

    ClassRightViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(CategoryBean.Goods data) {
        if (data == null) return;

        GlideUtils.loadImage(mIvImg, data.original_img);
        mTvTitle.setText(data.goods_name);
        mTvPrice.setText(data.shop_price);
        // Sellers, with getSeller() equal to 1, see mIvGou; everyone else sees mIvFxz.
        if (User.getSeller() == 1) {
            mTvZhuan.setVisibility(View.GONE);
            mIvFxz.setVisibility(View.GONE);
            mIvGou.setVisibility(View.VISIBLE);
        } else {
            // Locale.CHINA fixes the format locale, so a spread_price of 12.5 gives 赚12.5.
            // mTvZhuan stays GONE in both branches.
            mTvZhuan.setText(String.format(Locale.CHINA, "赚%s", data.spread_price));
            mTvZhuan.setVisibility(View.GONE);
            mIvFxz.setVisibility(View.VISIBLE);
            mIvGou.setVisibility(View.GONE);
        }

        // The tag shows only when is_seckill is 1 and is hidden otherwise, so a recycled tile
        // never keeps an old tag.
        if (data.is_seckill == 1) { // 秒杀商品
            tv_hurry.setText("秒杀商品");
            tv_hurry.setVisibility(View.VISIBLE);
        } else {
            tv_hurry.setVisibility(View.GONE);
        }
    }
}
