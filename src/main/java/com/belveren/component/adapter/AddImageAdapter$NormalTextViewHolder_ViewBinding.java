/*
 * Binds AddImageAdapter's NormalTextViewHolder to its item view with ButterKnife. The constructor
 * fills the holder's image, status and delete-icon fields from the source view, and sends
 * debounced delete-icon clicks to the holder's onViewClicked. unbind may then be called once: it
 * clears the three fields and removes the click listener through the retained ivDeleteView.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class AddImageAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private AddImageAdapter.NormalTextViewHolder target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View ivDeleteView;

  public AddImageAdapter$NormalTextViewHolder_ViewBinding(
      final AddImageAdapter.NormalTextViewHolder target, View source) {
    this.target = target;

    View view;
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    // The delete icon is looked up once as a plain View because the same instance serves both as
    // the field and as the click source.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onViewClicked'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    ivDeleteView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // dispatched, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddImageAdapter.NormalTextViewHolder target = this.target;
    // A second unbind fails here. Because target is nulled before the fields are cleared, each
    // later call finds it null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_status = null;
    target.iv_delete = null;

    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
