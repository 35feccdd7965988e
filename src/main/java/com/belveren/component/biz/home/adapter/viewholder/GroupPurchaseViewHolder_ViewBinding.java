/*
 * Attaches a GroupPurchaseViewHolder to its card layout by looking up each annotated view by id
 * into the holder's fields and routing taps on the card container to onViewClicked; unbind nulls
 * every field and detaches that listener. Each lookup is required, so a layout lacking one of
 * these ids fails in the constructor rather than leaving a null field.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.module_base.wegit.PileLayout;
import com.belveren.module_base.wegit.SaleProgressView;

public class GroupPurchaseViewHolder_ViewBinding implements Unbinder {
  private GroupPurchaseViewHolder target;

  /**
   * Holds the card container apart from target.clGroup, so the listener can still be removed after
   * the target reference is dropped in unbind.
   */
  private View clGroupView;

  public GroupPurchaseViewHolder_ViewBinding(final GroupPurchaseViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.pileGroupBuyJoin = Utils.findRequiredViewAsType(source, R.id.pile_group_buy_join, "field 'pileGroupBuyJoin'", PileLayout.class);
    target.tvBuyersCount = Utils.findRequiredViewAsType(source, R.id.tv_buyers_count, "field 'tvBuyersCount'", TextView.class);
    target.tvShopPrices = Utils.findRequiredViewAsType(source, R.id.tv_shop_prices, "field 'tvShopPrices'", TextView.class);
    target.tvMarketPrices = Utils.findRequiredViewAsType(source, R.id.tv_market_prices, "field 'tvMarketPrices'", TextView.class);
    target.spvPogress = Utils.findRequiredViewAsType(source, R.id.spv_progress, "field 'spvPogress'", SaleProgressView.class);
    // The same view serves as both the clGroup field and the click source, which is why its
    // description names both.
    view = Utils.findRequiredView(source, R.id.cl_grouppurchase, "field 'clGroup' and method 'onViewClicked'");
    target.clGroup = view;
    clGroupView = view;
    // The debouncing listener filters rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ccGrabAtOnce = Utils.findRequiredViewAsType(source, R.id.cc_grab_at_once, "field 'ccGrabAtOnce'", CanvasClipFrame.class);
    target.tvGrabAtOnce = Utils.findRequiredViewAsType(source, R.id.tv_grab_at_once, "field 'tvGrabAtOnce'", TextView.class);
    target.tvLimitProgress = Utils.findRequiredViewAsType(source, R.id.tv_limit_progress, "field 'tvLimitProgress'", TextView.class);
    target.ll_group_buy = Utils.findRequiredViewAsType(source, R.id.ll_group_buy, "field 'll_group_buy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupPurchaseViewHolder target = this.target;
    // A second unbind throws instead of running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.pileGroupBuyJoin = null;
    target.tvBuyersCount = null;
    target.tvShopPrices = null;
    target.tvMarketPrices = null;
    target.spvPogress = null;
    target.clGroup = null;
    target.ccGrabAtOnce = null;
    target.tvGrabAtOnce = null;
    target.tvLimitProgress = null;
    target.ll_group_buy = null;

    // Detaching the listener drops the anonymous class's captured reference to the holder.
    clGroupView.setOnClickListener(null);
    clGroupView = null;
  }
}
