/*
 * Connects AdImageViewHolder to its item layout and detaches it again. The constructor finds the
 * image, parent and child views by ID and stores them in the holder's fields. Taps on the image go
 * to the holder's onClick. Calling unbind clears those fields and removes the listener.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class Topic1Type$AdImageViewHolder_ViewBinding implements Unbinder {
  private Topic1Type.AdImageViewHolder target;

  /**
   * Kept here so unbind can remove the listener after the holder's own reference to the image has
   * been cleared.
   */
  private View viewImage1;

  public Topic1Type$AdImageViewHolder_ViewBinding(final Topic1Type.AdImageViewHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener: the view is found once, then cast
    // to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_image1, "field 'mImageView1' and method 'onClick'");
    target.mImageView1 = Utils.castView(view, R.id.iv_image1, "field 'mImageView1'", ImageView.class);
    viewImage1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
    target.child = Utils.findRequiredViewAsType(source, R.id.child, "field 'child'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    Topic1Type.AdImageViewHolder target = this.target;
    // Nulling target first means a second unbind hits this check and fails instead of silently
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView1 = null;
    target.parent = null;
    target.child = null;

    viewImage1.setOnClickListener(null);
    viewImage1 = null;
  }
}
