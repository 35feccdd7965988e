/*
 * Binds a CarouselHolder to its item view by looking up the list, the parent group and the line
 * container and storing them on the holder; no click handling is wired. unbind nulls those three
 * fields and throws if the binding was already cleared.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class ShopPlaceType$CarouselHolder_ViewBinding implements Unbinder {
  private ShopPlaceType.CarouselHolder target;

  @UiThread
  public ShopPlaceType$CarouselHolder_ViewBinding(ShopPlaceType.CarouselHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view is not of the stated type.
    target.rv_sub_banner = Utils.findRequiredViewAsType(source, R.id.rv_sub_banner, "field 'rv_sub_banner'", RecyclerView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
    target.fl_horizontal_line = Utils.findRequiredViewAsType(source, R.id.fl_horizontal_line, "field 'fl_horizontal_line'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ShopPlaceType.CarouselHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_sub_banner = null;
    target.parent = null;
    target.fl_horizontal_line = null;
  }
}
