/*
 * Fills one goods card of a zone from an IndexV2Bean item: thumbnail, buyer count, name, shop and
 * market prices and a pile of group-buy avatars. Taps on the card go through HomeBaseType.router
 * with the whole item. ScrollZoneStyle1SecondGoodsHolder_ViewBinding fills the view fields through
 * ButterKnife.bind, and the context given at construction is used only to build the avatar pile.
 */
package com.belveren.component.biz.home.adapter.viewholder.topic2;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.utils.TCUtils;
import com.cg.tvlive.widget.CanvasClipRela;
import com.belveren.component.biz.home.adapter.viewholder.HomeBaseType;
import com.belveren.component.biz.home.banner.BannerCreator;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.PileLayout;

public class ScrollZoneStyle1SecondGoodsHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean.InterDataBean> {

    // Bound by ScrollZoneStyle1SecondGoodsHolder_ViewBinding
    AppCompatImageView ivSecondScroll1Img;
    PileLayout pileGroupBuyJoin;
    AppCompatTextView tvSecondScroll1BuyersCount;
    View rlSecondScroll1BuyersCount;
    AppCompatTextView tvSecondScroll1GoodsName;
    PriceView tvSecondScroll1GoodsShopPrices;
    PriceView tvSecondScroll1GoodsMarketPrices;
    AppCompatImageView ivSecondScrollZoneStyle1ImgCart;
    CanvasClipRela cc_scroll_style_1;

    private Context context;

    public ScrollZoneStyle1SecondGoodsHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public void setData(IndexV2Bean.Topic2Bean.InterDataBean data) {

        // The third argument is 4pt converted to pixels for the current screen, not the fixed 20
        // used by the other goods holders.
        GlideUtils.loadGoods(ivSecondScroll1Img, data.getThumb_img(), AdaptScreenUtils.pt2Px(4));

        // INVISIBLE keeps the row's space in the layout: a sales sum of 499 hides it and 500 shows
        // it.
        rlSecondScroll1BuyersCount.setVisibility(data.getSales_sum() < 500 ? View.INVISIBLE : View.VISIBLE);
        TCUtils.setTextStr(tvSecondScroll1BuyersCount, data.getSales_sum_txt());

        tvSecondScroll1GoodsName.setText(data.getGoods_name());

        tvSecondScroll1GoodsMarketPrices.setMultipleText(data.getMarket_price() + "");

        tvSecondScroll1GoodsShopPrices.setMultipleText(data.getShop_price() + "");

        // The pile is hidden for a null or empty group-user list, and setPileLayoutX is still
        // called below with that same list.
        pileGroupBuyJoin.setVisibility(data == null || data.getGroup_user() == null || data.getGroup_user().size() == 0 ? View.GONE : View.VISIBLE);

        BannerCreator.setPileLayoutX(context, pileGroupBuyJoin, data.getGroup_user());

        cc_scroll_style_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole item is passed as the third argument, unlike the holders that pass
                // only a goods id.
                HomeBaseType.router(data.getTopic_type(), data.getTopic_content(), data);
            }
        });
    }
}
