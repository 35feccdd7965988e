/*
 * Binds an H5StyleHolder to its item view. It resolves the bridge web view and the parent group
 * onto the holder and sends clicks on a separate view to the holder's onClick. unbind clears both
 * fields, removes that listener and throws if called twice.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class ShopPlaceType$H5StyleHolder_ViewBinding implements Unbinder {
  private ShopPlaceType.H5StyleHolder target;

  private View view2131298150;

  @UiThread
  public ShopPlaceType$H5StyleHolder_ViewBinding(final ShopPlaceType.H5StyleHolder target,
      View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.bwv_index_h5, "field 'webView'", BridgeWebView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
    // Clicks are taken from this view, not from the web view itself, and this view is not stored
    // on the holder.
    view = Utils.findRequiredView(source, R.id.v_click, "method 'onClick'");
    view2131298150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopPlaceType.H5StyleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.parent = null;

    view2131298150.setOnClickListener(null);
    view2131298150 = null;
  }
}
