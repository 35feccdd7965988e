/*
 * Fills the ten view fields of SpecialListSecondGoodsHolder from its inflated row view through
 * ButterKnife's Utils, and empties them again in unbind. The constructor keeps the holder in
 * target. unbind reads and clears target before nulling the fields, so a binding can be undone
 * only once, and a second unbind throws. The holder must not use these views after unbind.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belveren.component.R;
import com.cg.tvlive.widget.CanvasClipFrame;

/**
 * Binds the views of SpecialListSecondGoodsHolder from its row view; unbind clears them again. Each lookup throws if
 * its id is missing or has the wrong type.
 */
public class SpecialListSecondGoodsHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private SpecialListSecondGoodsHolder target;

  @UiThread
  public SpecialListSecondGoodsHolder_ViewBinding(SpecialListSecondGoodsHolder target, View source) {
    this.target = target;

    // Lookups run in declaration order. The first missing id or mismatched view type throws and
    // leaves the later fields unset.
    target.ccTag = Utils.findRequiredViewAsType(source, R.id.ccTag, "field 'ccTag'", CanvasClipFrame.class);
    target.ccLisheng = Utils.findRequiredViewAsType(source, R.id.ccLisheng, "field 'ccLisheng'", CanvasClipFrame.class);
    target.ivSecondGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_second_goods_img, "field 'ivSecondGoodsImg'", ImageView.class);
    target.tvSecondGoodsTag = Utils.findRequiredViewAsType(source, R.id.tv_second_goods_tag, "field 'tvSecondGoodsTag'", TextView.class);
    target.tvSecondGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_second_goods_name, "field 'tvSecondGoodsName'", TextView.class);
    target.tvPricesEconomy = Utils.findRequiredViewAsType(source, R.id.tvPricesEconomy, "field 'tvPricesEconomy'", TextView.class);
    target.llSeccondSpecialGoodContainer = Utils.findRequiredViewAsType(source, R.id.llSeccondSpecialGoodContainer, "field 'llSeccondSpecialGoodContainer'", LinearLayout.class);
    target.tvSecondBeforePrices = Utils.findRequiredViewAsType(source, R.id.tv_second_before_prices, "field 'tvSecondBeforePrices'", TextView.class);
    target.tvSecondCurPrices = Utils.findRequiredViewAsType(source, R.id.tv_second_cur_prices, "field 'tvSecondCurPrices'", TextView.class);
    target.tvSecondBeforeSymbol = Utils.findRequiredViewAsType(source, R.id.tv_second_before_symbol, "field 'tvSecondBeforeSymbol'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, as CallSuper requires, or the fields keep their
   * views.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpecialListSecondGoodsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above makes a repeated unbind fail instead of
    // silently repeating.
    this.target = null;

    target.ccTag = null;
    target.ccLisheng = null;
    target.ivSecondGoodsImg = null;
    target.tvSecondGoodsTag = null;
    target.tvSecondGoodsName = null;
    target.tvPricesEconomy = null;
    target.llSeccondSpecialGoodContainer = null;
    target.tvSecondBeforePrices = null;
    target.tvSecondCurPrices = null;
    target.tvSecondBeforeSymbol = null;
  }
}
