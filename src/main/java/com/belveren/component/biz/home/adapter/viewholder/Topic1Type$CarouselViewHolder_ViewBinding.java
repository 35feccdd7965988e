/*
 * Connects CarouselViewHolder to its sub-banner list, parent, line container and slider views. No
 * click handlers are wired, so unbind only clears the four fields.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class Topic1Type$CarouselViewHolder_ViewBinding implements Unbinder {
  private Topic1Type.CarouselViewHolder target;

  public Topic1Type$CarouselViewHolder_ViewBinding(Topic1Type.CarouselViewHolder target, View source) {
    this.target = target;

    target.rv_sub_banner = Utils.findRequiredViewAsType(source, R.id.rv_sub_banner, "field 'rv_sub_banner'", RecyclerView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
    target.fl_horizontal_line = Utils.findRequiredViewAsType(source, R.id.fl_horizontal_line, "field 'fl_horizontal_line'", ViewGroup.class);
    // main_line is declared as a plain View, so no cast check is done, unlike the three typed
    // lookups above.
    target.main_line = Utils.findRequiredView(source, R.id.main_line, "field 'main_line'");
  }

  @Override
  public void unbind() {
    Topic1Type.CarouselViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_sub_banner = null;
    target.parent = null;
    target.fl_horizontal_line = null;
    target.main_line = null;
  }
}
