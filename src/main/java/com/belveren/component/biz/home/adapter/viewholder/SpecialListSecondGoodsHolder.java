/*
 * Fills a second-level goods tile of a zone with thumbnail, name, market and shop prices and a
 * saving line, and routes taps on the tile container through HomeBaseType.router. The market price
 * and its currency symbol are drawn struck through. The saving is the exact decimal difference of
 * the two price strings, and its frame is hidden when either string cannot be parsed.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.utils.PricesUtils;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SpecialListBean;
import com.belveren.module_base.utils.GlideUtils;

import java.math.BigDecimal;

public class SpecialListSecondGoodsHolder extends BaseRecyclerViewHolder<SpecialListBean.ZoneBean.GoodsBeanX> {
    @BindView(R.id.ccTag)
    CanvasClipFrame ccTag;
    @BindView(R.id.ccLisheng)
    CanvasClipFrame ccLisheng;

    @BindView(R.id.iv_second_goods_img)
    ImageView ivSecondGoodsImg;
    @BindView(R.id.tv_second_goods_tag)
    TextView tvSecondGoodsTag;

    @BindView(R.id.tv_second_goods_name)
    TextView tvSecondGoodsName;
    @BindView(R.id.tvPricesEconomy)
    TextView tvPricesEconomy;
    @BindView(R.id.llSeccondSpecialGoodContainer)
    LinearLayout llSeccondSpecialGoodContainer;
    @BindView(R.id.tv_second_before_prices)
    TextView tvSecondBeforePrices;
    @BindView(R.id.tv_second_cur_prices)
    TextView tvSecondCurPrices;
    @BindView(R.id.tv_second_before_symbol)
    TextView tvSecondBeforeSymbol;

    public SpecialListSecondGoodsHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);

    }

    @Override
    public void setData(final SpecialListBean.ZoneBean.GoodsBeanX data) {
        GlideUtils.loadGoods(ivSecondGoodsImg, data.getThumb_img(),20);
        // Both prices go in as plain text. The market price and its symbol are separate views, so
        // the strike-through below is applied to each one.
        tvSecondBeforePrices.setText(data.getMarket_price()+"");
        tvSecondGoodsName.setText(data.getGoods_name());
        tvSecondCurPrices.setText(data.getShop_price()+"");
        tvSecondBeforePrices.getPaint().setAntiAlias(true);
        // OR-ing keeps the paint's other flags, and repeated binds add the same flag again with no
        // further effect.
        tvSecondBeforePrices.getPaint().setFlags(tvSecondBeforePrices.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvSecondBeforeSymbol.getPaint().setAntiAlias(true);
        tvSecondBeforeSymbol.getPaint().setFlags(tvSecondBeforeSymbol.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The frame is shown first and hidden in the catch if a price is null or not numeric, so a
        // recycled tile never keeps the previous item's state. Example: "128" minus "88.5" gives
        // 39.5 as a BigDecimal, which goes through PricesUtils.pricesDel0 and is prefixed.
        try {
            ccLisheng.setVisibility(View.VISIBLE);
            Double before=Double.valueOf(Double.parseDouble(data.getMarket_price()));
            Double cur=Double.valueOf(Double.parseDouble(data.getShop_price()));
            BigDecimal decimalB=new BigDecimal(data.getMarket_price());
            BigDecimal decimalC=new BigDecimal(data.getShop_price());
            tvPricesEconomy.setText("立省"+ PricesUtils.pricesDel0(String.valueOf(decimalB.subtract(decimalC))));
        } catch (Exception e) {
            ccLisheng.setVisibility(View.GONE);

        }
        llSeccondSpecialGoodContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeBaseType.router(data.getTopic_type(),String.valueOf(data.getTopic_content()),data.getGoods_id());
            }
        });
    }
}
