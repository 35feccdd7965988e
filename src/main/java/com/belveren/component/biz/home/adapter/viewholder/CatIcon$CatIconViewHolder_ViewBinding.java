/*
 * Binds a CatIconViewHolder's fields to views found by id in its item view, and unbind nulls them
 * again; a second unbind throws.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class CatIcon$CatIconViewHolder_ViewBinding implements Unbinder {
  private CatIcon.CatIconViewHolder target;

  public CatIcon$CatIconViewHolder_ViewBinding(CatIcon.CatIconViewHolder target, View source) {
    this.target = target;

    // The field rv_banner1 is filled from the rv_index view, so the field name and the layout id
    // differ; each lookup is required and throws if the view is absent.
    target.rv_banner1 = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rv_banner1'", RecyclerView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.llc_multiple_icon, "field 'parent'", ViewGroup.class);
    target.fl_horizontal_line = Utils.findRequiredViewAsType(source, R.id.fl_horizontal_line, "field 'fl_horizontal_line'", ViewGroup.class);
    // main_line is taken as a plain View, since only its width, parent and translation are used.
    target.main_line = Utils.findRequiredView(source, R.id.main_line, "field 'main_line'");
  }

  @Override
  public void unbind() {
    CatIcon.CatIconViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_banner1 = null;
    target.parent = null;
    target.fl_horizontal_line = null;
    target.main_line = null;
  }
}
