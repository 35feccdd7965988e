/*
 * Binds AfterSaleAddImageAdapter's NormalTextViewHolder to its item view with ButterKnife. It sets
 * the image and delete-icon fields and forwards debounced delete clicks to onViewClicked. The
 * constructor must run before unbind, which may run only once and clears both fields and the
 * listener held through ivDeleteView.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class AfterSaleAddImageAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private AfterSaleAddImageAdapter.NormalTextViewHolder target;

  private View ivDeleteView;

  public AfterSaleAddImageAdapter$NormalTextViewHolder_ViewBinding(
      final AfterSaleAddImageAdapter.NormalTextViewHolder target, View source) {
    this.target = target;

    View view;
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    // Fetched once and then cast, so the field and the listener's view are the same instance.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onViewClicked'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AfterSaleAddImageAdapter.NormalTextViewHolder target = this.target;
    // The null check makes a second unbind fail instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.iv_delete = null;

    // The listener is removed before the reference is dropped; in the reverse order ivDeleteView
    // would be null here.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
