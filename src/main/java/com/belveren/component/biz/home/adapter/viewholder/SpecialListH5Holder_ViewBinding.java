/*
 * Links a SpecialListH5Holder to the views inside one item layout and later releases them. The
 * constructor fills the holder's web view, frame and click-overlay fields from the source view,
 * and unbind clears them again. Each lookup throws an exception naming the field when its id is
 * absent.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SpecialListH5Holder_ViewBinding implements Unbinder {
  private SpecialListH5Holder target;

  public SpecialListH5Holder_ViewBinding(SpecialListH5Holder target, View source) {
    this.target = target;

    target.wvSpecialListH5 = Utils.findRequiredViewAsType(source, R.id.wv_special_list_h5, "field 'wvSpecialListH5'", WebView.class);
    target.flSpecialListH5 = Utils.findRequiredView(source, R.id.fl_special_list_h5, "field 'flSpecialListH5'");
    target.viewClick = Utils.findRequiredView(source, R.id.view_click, "field 'viewClick'");
  }

  @Override
  public void unbind() {
    SpecialListH5Holder target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvSpecialListH5 = null;
    target.flSpecialListH5 = null;
    target.viewClick = null;
  }
}
