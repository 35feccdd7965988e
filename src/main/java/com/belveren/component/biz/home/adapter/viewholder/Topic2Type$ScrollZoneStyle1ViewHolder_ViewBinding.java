/*
 * Binds the eight views of a ScrollZoneStyle1ViewHolder and nulls them on unbind. llTop, rlScene5
 * and cc_child are kept as plain View, because the holder only sets a listener, a background and
 * margins on them. The other views are cast to the types whose specific methods the holder calls,
 * such as setTextMargin on the tab layout.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.MySlidingTabLayoutNoVp;

public class Topic2Type$ScrollZoneStyle1ViewHolder_ViewBinding implements Unbinder {
  private Topic2Type.ScrollZoneStyle1ViewHolder target;

  @UiThread
  public Topic2Type$ScrollZoneStyle1ViewHolder_ViewBinding(
      Topic2Type.ScrollZoneStyle1ViewHolder target, View source) {
    this.target = target;

    target.llTop = Utils.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.tvScrollZoneStyle1Title = Utils.findRequiredViewAsType(source, R.id.tv_scroll_zone_style1_title, "field 'tvScrollZoneStyle1Title'", AppCompatTextView.class);
    target.tvScrollZoneStyle1SubTitle = Utils.findRequiredViewAsType(source, R.id.tv_scroll_zone_style1_sub_title, "field 'tvScrollZoneStyle1SubTitle'", AppCompatTextView.class);
    target.slidScrollZoneStyle1 = Utils.findRequiredViewAsType(source, R.id.slid_scroll_zone_style1, "field 'slidScrollZoneStyle1'", MySlidingTabLayoutNoVp.class);
    // The id rl_scroll_style1 fills the RecyclerView field recyclerView, so the id prefix says
    // nothing about the view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_scroll_style1, "field 'recyclerView'", RecyclerView.class);
    target.rlScene5 = Utils.findRequiredView(source, R.id.rl_scene_5, "field 'rlScene5'");
    // cc_child is not cast. setParentMargins casts its layout params to MarginLayoutParams, so its
    // parent layout must supply them.
    target.cc_child = Utils.findRequiredView(source, R.id.cc_child, "field 'cc_child'");
    target.tvDivide = Utils.findRequiredViewAsType(source, R.id.tv_divide, "field 'tvDivide'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Topic2Type.ScrollZoneStyle1ViewHolder target = this.target;
    // Unbinding runs only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTop = null;
    target.tvScrollZoneStyle1Title = null;
    target.tvScrollZoneStyle1SubTitle = null;
    target.slidScrollZoneStyle1 = null;
    target.recyclerView = null;
    target.rlScene5 = null;
    target.cc_child = null;
    target.tvDivide = null;
  }
}
