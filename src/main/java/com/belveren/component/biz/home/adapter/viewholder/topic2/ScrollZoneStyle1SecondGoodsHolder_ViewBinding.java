/*
 * Connects a ScrollZoneStyle1SecondGoodsHolder to the views of its item layout. The constructor
 * looks up each field by id in the source view and stores it on the holder. unbind drops both the
 * holder reference and every view field. Construction must come before unbind, and unbind may run
 * only once per instance.
 */
package com.belveren.component.biz.home.adapter.viewholder.topic2;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipRela;
import com.belveren.component.R;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.wegit.PileLayout;

public class ScrollZoneStyle1SecondGoodsHolder_ViewBinding implements Unbinder {
  private ScrollZoneStyle1SecondGoodsHolder target;

  public ScrollZoneStyle1SecondGoodsHolder_ViewBinding(ScrollZoneStyle1SecondGoodsHolder target,
      View source) {
    // The holder reference is kept only so unbind can reach it later.
    this.target = target;

    // Utils.findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing or the view has the wrong type. A layout mismatch therefore shows up at bind time,
    // not on first use.
    target.ivSecondScroll1Img = Utils.findRequiredViewAsType(source, R.id.iv_second_scroll_1_img, "field 'ivSecondScroll1Img'", AppCompatImageView.class);
    target.pileGroupBuyJoin = Utils.findRequiredViewAsType(source, R.id.pile_group_buy_join, "field 'pileGroupBuyJoin'", PileLayout.class);
    target.tvSecondScroll1BuyersCount = Utils.findRequiredViewAsType(source, R.id.tv_second_scroll_1_buyers_count, "field 'tvSecondScroll1BuyersCount'", AppCompatTextView.class);
    // This field is a plain View, so the lookup checks only that it is present, not its type.
    target.rlSecondScroll1BuyersCount = Utils.findRequiredView(source, R.id.rl_second_scroll_1_buyers_count, "field 'rlSecondScroll1BuyersCount'");
    target.tvSecondScroll1GoodsName = Utils.findRequiredViewAsType(source, R.id.tv_second_scroll_1_goods_name, "field 'tvSecondScroll1GoodsName'", AppCompatTextView.class);
    target.tvSecondScroll1GoodsShopPrices = Utils.findRequiredViewAsType(source, R.id.tv_second_scroll_1_goods_shop_prices, "field 'tvSecondScroll1GoodsShopPrices'", PriceView.class);
    target.tvSecondScroll1GoodsMarketPrices = Utils.findRequiredViewAsType(source, R.id.tv_second_scroll_1_goods_market_prices, "field 'tvSecondScroll1GoodsMarketPrices'", PriceView.class);
    target.ivSecondScrollZoneStyle1ImgCart = Utils.findRequiredViewAsType(source, R.id.iv_second_scroll_zone_style_1_img_cart, "field 'ivSecondScrollZoneStyle1ImgCart'", AppCompatImageView.class);
    target.cc_scroll_style_1 = Utils.findRequiredViewAsType(source, R.id.cc_scroll_style_1, "field 'cc_scroll_style_1'", CanvasClipRela.class);
  }

  @Override
  public void unbind() {
    ScrollZoneStyle1SecondGoodsHolder target = this.target;
    // A repeated unbind finds the reference already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes the check above fire on a repeated
    // call.
    this.target = null;

    target.ivSecondScroll1Img = null;
    target.pileGroupBuyJoin = null;
    target.tvSecondScroll1BuyersCount = null;
    target.rlSecondScroll1BuyersCount = null;
    target.tvSecondScroll1GoodsName = null;
    target.tvSecondScroll1GoodsShopPrices = null;
    target.tvSecondScroll1GoodsMarketPrices = null;
    target.ivSecondScrollZoneStyle1ImgCart = null;
    target.cc_scroll_style_1 = null;
  }
}
