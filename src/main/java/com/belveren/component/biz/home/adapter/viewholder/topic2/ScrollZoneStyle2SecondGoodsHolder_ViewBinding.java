/*
 * Fills ten view fields of ScrollZoneStyle2SecondGoodsHolder from its row view with ButterKnife's
 * Utils, and nulls them in unbind. It binds the same ids as SpecialListSecondGoodsHolder's
 * binding, except that ccSecondTag and tv_second_buyers_count take the place of ccTag and
 * tv_second_before_prices.
 */
package com.belveren.component.biz.home.adapter.viewholder.topic2;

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
 * Binds the views of ScrollZoneStyle2SecondGoodsHolder from its row view; unbind clears them again. Each lookup throws if
 * its id is missing or has the wrong type.
 */
public class ScrollZoneStyle2SecondGoodsHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the one permitted unbind.
   */
  private ScrollZoneStyle2SecondGoodsHolder target;

  @UiThread
  public ScrollZoneStyle2SecondGoodsHolder_ViewBinding(ScrollZoneStyle2SecondGoodsHolder target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here and leaves the remaining fields unset.
    target.ccSecondTag = Utils.findRequiredViewAsType(source, R.id.ccSecondTag, "field 'ccSecondTag'", CanvasClipFrame.class);
    target.ccLisheng = Utils.findRequiredViewAsType(source, R.id.ccLisheng, "field 'ccLisheng'", CanvasClipFrame.class);
    target.ivSecondGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_second_goods_img, "field 'ivSecondGoodsImg'", ImageView.class);
    target.tvSecondGoodsTag = Utils.findRequiredViewAsType(source, R.id.tv_second_goods_tag, "field 'tvSecondGoodsTag'", TextView.class);
    target.tvSecondBuyersCount = Utils.findRequiredViewAsType(source, R.id.tv_second_buyers_count, "field 'tvSecondBuyersCount'", TextView.class);
    target.tvSecondGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_second_goods_name, "field 'tvSecondGoodsName'", TextView.class);
    // The field tvSecondPricesEconomy is looked up under the id tvPricesEconomy, so the layout
    // must carry that id, not one named after the field.
    target.tvSecondPricesEconomy = Utils.findRequiredViewAsType(source, R.id.tvPricesEconomy, "field 'tvSecondPricesEconomy'", TextView.class);
    target.llSeccondSpecialGoodContainer = Utils.findRequiredViewAsType(source, R.id.llSeccondSpecialGoodContainer, "field 'llSeccondSpecialGoodContainer'", LinearLayout.class);
    target.tvSecondCurPrices = Utils.findRequiredViewAsType(source, R.id.tv_second_cur_prices, "field 'tvSecondCurPrices'", TextView.class);
    target.tvSecondBeforeSymbol = Utils.findRequiredViewAsType(source, R.id.tv_second_before_symbol, "field 'tvSecondBeforeSymbol'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this one, as CallSuper demands, or the fields keep
   * their views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ScrollZoneStyle2SecondGoodsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the check above and throws.
    this.target = null;

    target.ccSecondTag = null;
    target.ccLisheng = null;
    target.ivSecondGoodsImg = null;
    target.tvSecondGoodsTag = null;
    target.tvSecondBuyersCount = null;
    target.tvSecondGoodsName = null;
    target.tvSecondPricesEconomy = null;
    target.llSeccondSpecialGoodContainer = null;
    target.tvSecondCurPrices = null;
    target.tvSecondBeforeSymbol = null;
  }
}
