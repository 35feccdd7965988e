/*
 * Connects H5StyleViewHolder to its bridge web view and parent container. A separate tap overlay
 * sends clicks to the holder's onClick. Calling unbind clears the two fields and the overlay's
 * listener.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class Topic1Type$H5StyleViewHolder_ViewBinding implements Unbinder {
  private Topic1Type.H5StyleViewHolder target;

  private View viewClick;

  public Topic1Type$H5StyleViewHolder_ViewBinding(final Topic1Type.H5StyleViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The web view and parent are bound before the overlay, but no step here depends on that
    // order.
    target.webView = Utils.findRequiredViewAsType(source, R.id.bwv_index_h5, "field 'webView'", BridgeWebView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
    // The overlay has no field in the holder; it is looked up only to carry the click listener, so
    // viewClick is its only reference.
    view = Utils.findRequiredView(source, R.id.v_click, "method 'onClick'");
    viewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Topic1Type.H5StyleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.parent = null;

    viewClick.setOnClickListener(null);
    viewClick = null;
  }
}
