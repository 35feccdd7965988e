/*
 * Wires a NormalTextViewHolder to its item layout: the constructor looks up the two name labels
 * and two images by id into the holder's fields and hooks both containers to the holder's click
 * method, and unbind later reverses all of it. The constructor runs once with the inflated item
 * view, and unbind may run at most once after it.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class CatIcon$CatIconViewHolder$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private CatIcon.CatIconViewHolder.NormalRecyclerViewAdapter.NormalTextViewHolder target;

  /**
   * Kept only so unbind can detach the listener from the first container; view2430 plays the same
   * role for the second.
   */
  private View view2429;

  private View view2430;

  public CatIcon$CatIconViewHolder$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding(
      final CatIcon.CatIconViewHolder.NormalRecyclerViewAdapter.NormalTextViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.iv_img1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'iv_img1'", ImageView.class);
    target.iv_img2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'iv_img2'", ImageView.class);
    // Both containers forward to the same click method, which tells them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.ll_container1, "method 'click'");
    view2429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container2, "method 'click'");
    view2430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CatIcon.CatIconViewHolder.NormalRecyclerViewAdapter.NormalTextViewHolder target = this.target;
    // A second unbind call fails here instead of working on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name1 = null;
    target.tv_name2 = null;
    target.iv_img1 = null;
    target.iv_img2 = null;

    view2429.setOnClickListener(null);
    view2429 = null;
    view2430.setOnClickListener(null);
    view2430 = null;
  }
}
