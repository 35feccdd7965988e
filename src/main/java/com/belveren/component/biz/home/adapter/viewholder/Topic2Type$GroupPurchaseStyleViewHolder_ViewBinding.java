/*
 * Looks up the five views of a GroupPurchaseStyleViewHolder in its item view and stores them in
 * the holder's fields, then clears those fields on unbind. Each lookup throws an exception naming
 * the quoted field when the id is missing or the view has another type, so the layout must contain
 * all five ids.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipLine;
import com.belveren.component.R;
import com.belveren.component.widget.HomeGroupLl;
import com.belveren.module_base.wegit.AutoHeightViewPager;

public class Topic2Type$GroupPurchaseStyleViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private Topic2Type.GroupPurchaseStyleViewHolder target;

  @UiThread
  public Topic2Type$GroupPurchaseStyleViewHolder_ViewBinding(
      Topic2Type.GroupPurchaseStyleViewHolder target, View source) {
    this.target = target;

    target.ivIndexGroupBuyHipTitle = Utils.findRequiredViewAsType(source, R.id.iv_index_group_buy_hip_title, "field 'ivIndexGroupBuyHipTitle'", AppCompatImageView.class);
    target.rlScene4 = Utils.findRequiredViewAsType(source, R.id.rl_scene_4, "field 'rlScene4'", LinearLayout.class);
    target.cc_child = Utils.findRequiredViewAsType(source, R.id.cc_child, "field 'cc_child'", CanvasClipLine.class);
    // Field names need not match ids: vp_buy_hip fills viewPager, and on the next line hsv fills
    // homeGroupLl.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_buy_hip, "field 'viewPager'", AutoHeightViewPager.class);
    target.homeGroupLl = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'homeGroupLl'", HomeGroupLl.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Topic2Type.GroupPurchaseStyleViewHolder target = this.target;
    // Unbinding runs only once. A repeated call finds target already null and throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIndexGroupBuyHipTitle = null;
    target.rlScene4 = null;
    target.cc_child = null;
    target.viewPager = null;
    target.homeGroupLl = null;
  }
}
