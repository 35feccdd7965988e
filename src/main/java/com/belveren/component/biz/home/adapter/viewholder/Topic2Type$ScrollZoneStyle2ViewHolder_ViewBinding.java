/*
 * Binds the four views of a ScrollZoneStyle2ViewHolder and clears them on unbind. If any of the
 * four ids is missing from the layout, the constructor throws. The goods RecyclerView comes from
 * rl_scroll_style2_goods and the plain container from fl_scroll_style2_goods.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipLine;
import com.belveren.component.R;

public class Topic2Type$ScrollZoneStyle2ViewHolder_ViewBinding implements Unbinder {
  private Topic2Type.ScrollZoneStyle2ViewHolder target;

  @UiThread
  public Topic2Type$ScrollZoneStyle2ViewHolder_ViewBinding(
      Topic2Type.ScrollZoneStyle2ViewHolder target, View source) {
    this.target = target;

    target.ivScrollStyle2GoodsBg = Utils.findRequiredViewAsType(source, R.id.iv_scroll_style2_goods_bg, "field 'ivScrollStyle2GoodsBg'", ImageView.class);
    target.rlScrollStyle2Goods = Utils.findRequiredViewAsType(source, R.id.rl_scroll_style2_goods, "field 'rlScrollStyle2Goods'", RecyclerView.class);
    target.ccScrollStyle2Goods = Utils.findRequiredViewAsType(source, R.id.cc_scroll_style2_goods, "field 'ccScrollStyle2Goods'", CanvasClipLine.class);
    // parentContainer only receives a background from setBackImage, so it is kept as plain View.
    target.parentContainer = Utils.findRequiredView(source, R.id.fl_scroll_style2_goods, "field 'parentContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Topic2Type.ScrollZoneStyle2ViewHolder target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivScrollStyle2GoodsBg = null;
    target.rlScrollStyle2Goods = null;
    target.ccScrollStyle2Goods = null;
    target.parentContainer = null;
  }
}
