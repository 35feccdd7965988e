/*
 * Fills a goods tile in a topic zone from an IndexV2Bean item: thumbnail, buyer count, name, shop
 * price, an optional tag and a saving line. Taps on the container go through HomeBaseType.router
 * with the item's goods id. Only the shop price is written as text; the market price is used only
 * to compute the saving, while its symbol view is struck through.
 */
package com.belveren.component.biz.home.adapter.viewholder.topic2;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.HomeBaseType;
import com.belveren.component.utils.PricesUtils;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.utils.GlideUtils;

import java.math.BigDecimal;

public class ScrollZoneStyle2SecondGoodsHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean.InterDataBean> {


    @BindView(R.id.ccSecondTag)
    CanvasClipFrame ccSecondTag;
    @BindView(R.id.ccLisheng)
    CanvasClipFrame ccLisheng;

    @BindView(R.id.iv_second_goods_img)
    ImageView ivSecondGoodsImg;
    @BindView(R.id.tv_second_goods_tag)
    TextView tvSecondGoodsTag;

    @BindView(R.id.tv_second_buyers_count)
    TextView tvSecondBuyersCount;
    @BindView(R.id.tv_second_goods_name)
    TextView tvSecondGoodsName;
    @BindView(R.id.tvPricesEconomy)
    TextView tvSecondPricesEconomy;
    @BindView(R.id.llSeccondSpecialGoodContainer)
    LinearLayout llSeccondSpecialGoodContainer;
    @BindView(R.id.tv_second_cur_prices)
    TextView tvSecondCurPrices;
    @BindView(R.id.tv_second_before_symbol)
    TextView tvSecondBeforeSymbol;

    public ScrollZoneStyle2SecondGoodsHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(final IndexV2Bean.Topic2Bean.InterDataBean data) {
        GlideUtils.loadGoods(ivSecondGoodsImg, data.getThumb_img(), 20);
        // A sales sum under 500 hides the count with INVISIBLE, which keeps its space, and 500 or
        // more shows it. The text is set in both cases.
        tvSecondBuyersCount.setVisibility(data.getSales_sum() < 500 ? View.INVISIBLE : View.VISIBLE);
        tvSecondBuyersCount.setText(data.getSales_sum_txt());
        tvSecondGoodsName.setText(data.getGoods_name());
        tvSecondCurPrices.setText(data.getShop_price() + "");
        tvSecondBeforeSymbol.getPaint().setAntiAlias(true);
        // OR-ing adds the strike-through while keeping the paint's other flags.
        tvSecondBeforeSymbol.getPaint().setFlags(tvSecondBeforeSymbol.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Both branches set visibility, so a recycled tile that had a tag loses it when the new
        // item has none. The tag text is rewritten only when the tag is shown.
        if (!TextUtils.isEmpty(data.getTag_name())) {
            ccSecondTag.setVisibility(View.VISIBLE);
            tvSecondGoodsTag.setText(data.getTag_name());
        } else {
            ccSecondTag.setVisibility(View.GONE);
        }

        // Example: market "59.9" and shop "39.9" give 20.0 as a BigDecimal, which goes through
        // PricesUtils.pricesDel0 and is prefixed. A null or non-numeric price throws, and the
        // catch hides the frame until the next successful bind shows it again.
        try {
            ccLisheng.setVisibility(View.VISIBLE);
            Double before = Double.valueOf(Double.parseDouble(data.getMarket_price()));
            Double cur = Double.valueOf(Double.parseDouble(data.getShop_price()));
            BigDecimal decimalB = new BigDecimal(data.getMarket_price());
            BigDecimal decimalC = new BigDecimal(data.getShop_price());

            tvSecondPricesEconomy.setText("立省" + PricesUtils.pricesDel0(String.valueOf(decimalB.subtract(decimalC))));
        } catch (Exception e) {
            ccLisheng.setVisibility(View.GONE);
        }
        llSeccondSpecialGoodContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeBaseType.router(data.getTopic_type(), String.valueOf(data.getTopic_content()), data.getGoods_id());
            }
        });
    }
}
