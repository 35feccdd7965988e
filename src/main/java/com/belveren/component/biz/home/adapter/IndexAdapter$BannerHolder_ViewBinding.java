/*
 * Wires the banner row's views into an IndexAdapter.BannerHolder and later releases them. The
 * constructor looks up each view by id in the inflated row and stores it in the holder's fields.
 * unbind clears those fields and may run only once per binding.
 */
package com.belveren.component.biz.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.UPMarqueeView;
import com.stx.xhb.xbanner.XBanner;

public class IndexAdapter$BannerHolder_ViewBinding implements Unbinder {
  private IndexAdapter.BannerHolder target;

  /**
   * Each lookup fails with an error naming the field if the row has no view with that id, so the
   * banner layout must contain all six ids. The two plain View fields skip the type cast.
   */
  public IndexAdapter$BannerHolder_ViewBinding(IndexAdapter.BannerHolder target, View source) {
    this.target = target;

    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mXBanner'", XBanner.class);
    target.parent = Utils.findRequiredView(source, R.id.parent, "field 'parent'");
    target.child = Utils.findRequiredView(source, R.id.rl_back_image, "field 'child'");
    target.tv_current_select = Utils.findRequiredViewAsType(source, R.id.tv_current_select, "field 'tv_current_select'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.up_index_marquee = Utils.findRequiredViewAsType(source, R.id.up_index_marquee, "field 'up_index_marquee'", UPMarqueeView.class);
  }

  @Override
  public void unbind() {
    IndexAdapter.BannerHolder target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXBanner = null;
    target.parent = null;
    target.child = null;
    target.tv_current_select = null;
    target.tv_total = null;
    target.up_index_marquee = null;
  }
}
