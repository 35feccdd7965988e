/*
 * Binds PicListAdapter's NormalTextViewHolder to its item view with ButterKnife. It fills the
 * image, title, description and total fields plus the tv_ok text, and sends debounced tv_ok clicks
 * to the holder's onViewClicked. unbind reverses this exactly once, clearing all five fields and
 * detaching the listener through the retained tvOkView.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class PicListAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private PicListAdapter.NormalTextViewHolder target;

  /**
   * The only view with a listener, kept so that unbind can detach it.
   */
  private View tvOkView;

  public PicListAdapter$NormalTextViewHolder_ViewBinding(
      final PicListAdapter.NormalTextViewHolder target, View source) {
    this.target = target;

    View view;
    target.iv_path = Utils.findRequiredViewAsType(source, R.id.iv_path, "field 'iv_path'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    // Looked up once, then cast to TextView for the field, so the listener sits on the same
    // instance the holder holds.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PicListAdapter.NormalTextViewHolder target = this.target;
    // Fails on a repeated unbind because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_path = null;
    target.tv_title = null;
    target.tv_des = null;
    target.tv_total = null;
    target.tv_ok = null;

    // Detaching must come before nulling tvOkView, or this call would dereference null.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
