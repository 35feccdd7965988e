/*
 * Ties SpecialListRecommendHolder to the eleven views of a recommend row: tag, title, goods image
 * and name, two prices, savings, hot text and three clip frames. The constructor finds each view
 * in the row by id and type and stores it on the holder. Unbind forgets the holder and nulls the
 * same eleven fields, so it can run only once.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belveren.component.R;
import com.belveren.component.widget.PriceView;
import com.cg.tvlive.widget.CanvasClipFrame;

/**
 * Binds the views of SpecialListRecommendHolder from its row view; unbind clears them again. Each lookup throws if
 * its id is missing or has the wrong type.
 */
public class SpecialListRecommendHolder_ViewBinding implements Unbinder {
  private SpecialListRecommendHolder target;

  @UiThread
  public SpecialListRecommendHolder_ViewBinding(SpecialListRecommendHolder target, View source) {
    this.target = target;

    // CanvasClipFrame is the view type expected for this id and for the two frames further down; a
    // layout using another widget there fails at this lookup.
    target.ccSpecialListRecommendTag = Utils.findRequiredViewAsType(source, R.id.ccSpecialListRecommendTag, "field 'ccSpecialListRecommendTag'", CanvasClipFrame.class);
    target.tvSpecialListRecommendTag = Utils.findRequiredViewAsType(source, R.id.tvSpecialListRecommendTag, "field 'tvSpecialListRecommendTag'", TextView.class);
    target.tv_recommend_title = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tv_recommend_title'", TextView.class);
    target.ivRecommendGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_recommend_goods_img, "field 'ivRecommendGoodsImg'", ImageView.class);
    // ivRecommendGoodsName is read as a TextView despite its iv prefix, so the layout must give
    // that id a text view.
    target.ivRecommendGoodsName = Utils.findRequiredViewAsType(source, R.id.iv_recommend_goods_name, "field 'ivRecommendGoodsName'", TextView.class);
    // Both the before price and the current price use PriceView, so each of the two ids must hold
    // that widget.
    target.tvRecommendBeforePrices = Utils.findRequiredViewAsType(source, R.id.tvRecommendBeforePrices, "field 'tvRecommendBeforePrices'", PriceView.class);
    target.tvRecommendCurPrices = Utils.findRequiredViewAsType(source, R.id.tvRecommendCurPrices, "field 'tvRecommendCurPrices'", PriceView.class);
    target.tvSpecialListRecommendPricesEconomy = Utils.findRequiredViewAsType(source, R.id.tvSpecialListRecommendPricesEconomy, "field 'tvSpecialListRecommendPricesEconomy'", TextView.class);
    target.tvRecommendHot = Utils.findRequiredViewAsType(source, R.id.tv_recommend_hot, "field 'tvRecommendHot'", TextView.class);
    target.ccSpecialListRecommendOntainer = Utils.findRequiredViewAsType(source, R.id.ccSpecialListRecommendOntainer, "field 'ccSpecialListRecommendOntainer'", CanvasClipFrame.class);
    target.ccSpecialListRecommendPricesEconomy = Utils.findRequiredViewAsType(source, R.id.ccSpecialListRecommendPricesEconomy, "field 'ccSpecialListRecommendPricesEconomy'", CanvasClipFrame.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialListRecommendHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the holder reference first makes the check above reject any later call.
    this.target = null;

    // All eleven fields set in the constructor are cleared here, in the same order.
    target.ccSpecialListRecommendTag = null;
    target.tvSpecialListRecommendTag = null;
    target.tv_recommend_title = null;
    target.ivRecommendGoodsImg = null;
    target.ivRecommendGoodsName = null;
    target.tvRecommendBeforePrices = null;
    target.tvRecommendCurPrices = null;
    target.tvSpecialListRecommendPricesEconomy = null;
    target.tvRecommendHot = null;
    target.ccSpecialListRecommendOntainer = null;
    target.ccSpecialListRecommendPricesEconomy = null;
  }
}
