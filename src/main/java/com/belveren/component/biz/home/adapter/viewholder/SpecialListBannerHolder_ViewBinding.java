/*
 * Fills the four view fields of SpecialListBannerHolder from the row view and clears them on
 * unbind, which may run only once.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belveren.component.R;
import com.stx.xhb.xbanner.XBanner;

/**
 * Binds the views of SpecialListBannerHolder from its row view; unbind clears them again. Each lookup throws if
 * its id is missing or has the wrong type.
 */
public class SpecialListBannerHolder_ViewBinding implements Unbinder {
  private SpecialListBannerHolder target;

  @UiThread
  public SpecialListBannerHolder_ViewBinding(SpecialListBannerHolder target, View source) {
    this.target = target;

    target.bannerSpecialList = Utils.findRequiredViewAsType(source, R.id.banner_special_list, "field 'bannerSpecialList'", XBanner.class);
    // Looked up without a type, so a view of any kind with this id is accepted.
    target.cc_special_list_banner = Utils.findRequiredView(source, R.id.cc_special_list_banner, "field 'cc_special_list_banner'");
    target.tvSpecialListCurrentSelect = Utils.findRequiredViewAsType(source, R.id.tv_special_list_current_select, "field 'tvSpecialListCurrentSelect'", TextView.class);
    target.tvSpecialListTotal = Utils.findRequiredViewAsType(source, R.id.tv_special_list_total, "field 'tvSpecialListTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialListBannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releasing the holder before clearing the fields makes a repeat unbind throw rather than run
    // twice.
    this.target = null;

    // Nulling the fields lets the row's views be released while the holder object remains.
    target.bannerSpecialList = null;
    target.cc_special_list_banner = null;
    target.tvSpecialListCurrentSelect = null;
    target.tvSpecialListTotal = null;
  }
}
