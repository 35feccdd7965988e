/*
 * Connects ThreeImageViewHolder to three tappable images plus its parent and child containers.
 * Each image is found by ID, stored in mImageView1 to mImageView3 and given a debounced listener.
 * Every listener forwards to the holder's onClick, which routes by view ID. Calling unbind nulls
 * the holder's fields, then detaches each listener through the private references kept here, and
 * it runs once per binding.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class Topic1Type$ThreeImageViewHolder_ViewBinding implements Unbinder {
  private Topic1Type.ThreeImageViewHolder target;

  /**
   * viewSubType1 to viewSubType3 mirror the image fields. They let unbind detach listeners after
   * the holder's references are gone.
   */
  private View viewSubType1;

  private View viewSubType2;

  private View viewSubType3;

  public Topic1Type$ThreeImageViewHolder_ViewBinding(final Topic1Type.ThreeImageViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The IDs match FourImageViewHolder's first three, so both holders' onClick switches use the
    // same constants.
    view = Utils.findRequiredView(source, R.id.iv_group_buy_sub_type_1, "field 'mImageView1' and method 'onClick'");
    target.mImageView1 = Utils.castView(view, R.id.iv_group_buy_sub_type_1, "field 'mImageView1'", ImageView.class);
    viewSubType1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_buy_sub_type_2, "field 'mImageView2' and method 'onClick'");
    target.mImageView2 = Utils.castView(view, R.id.iv_group_buy_sub_type_2, "field 'mImageView2'", ImageView.class);
    viewSubType2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_buy_sub_type_3, "field 'mImageView3' and method 'onClick'");
    target.mImageView3 = Utils.castView(view, R.id.iv_group_buy_sub_type_3, "field 'mImageView3'", ImageView.class);
    viewSubType3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The containers are looked up with type checking but get no listener.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
    target.child = Utils.findRequiredViewAsType(source, R.id.child, "field 'child'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    Topic1Type.ThreeImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null marks the binding as spent; any later unbind throws above.
    this.target = null;

    target.mImageView1 = null;
    target.mImageView2 = null;
    target.mImageView3 = null;
    target.parent = null;
    target.child = null;

    // Detach order does not matter, but each view must lose its listener before its reference is
    // dropped.
    viewSubType1.setOnClickListener(null);
    viewSubType1 = null;
    viewSubType2.setOnClickListener(null);
    viewSubType2 = null;
    viewSubType3.setOnClickListener(null);
    viewSubType3 = null;
  }
}
