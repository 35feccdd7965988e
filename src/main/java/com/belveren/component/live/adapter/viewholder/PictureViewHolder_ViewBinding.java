/*
 * Binds the one image view of a PictureViewHolder from its item view and clears it again on
 * unbind, so the holder keeps no view after that.
 */
package com.belveren.component.live.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

/**
 * Holds the target only until unbind(). Each field maps to one view id in the item layout.
 */
public class PictureViewHolder_ViewBinding implements Unbinder {
  private PictureViewHolder target;

  @UiThread
  public PictureViewHolder_ViewBinding(PictureViewHolder target, View source) {
    this.target = target;

    // This throws if the layout has no iv_show or it is not an ImageView, so a layout change fails
    // at bind time.
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureViewHolder target = this.target;
    // A second unbind on the same binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShow = null;
  }
}
