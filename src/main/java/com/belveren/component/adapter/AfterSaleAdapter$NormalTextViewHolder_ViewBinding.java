/*
 * Binds AfterSaleAdapter's NormalTextViewHolder to its item view with ButterKnife. It fills the
 * tv3 text and iv_cb_wx image fields and makes the cl_wx view send debounced clicks to the
 * holder's click method. cl_wx is only a click source and is not stored on the holder, so unbind
 * clears the two fields and detaches the listener through clWxView.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class AfterSaleAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private AfterSaleAdapter.NormalTextViewHolder target;

  private View clWxView;

  public AfterSaleAdapter$NormalTextViewHolder_ViewBinding(
      final AfterSaleAdapter.NormalTextViewHolder target, View source) {
    this.target = target;

    View view;
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.iv_cb_wx = Utils.findRequiredViewAsType(source, R.id.iv_cb_wx, "field 'iv_cb_wx'", ImageView.class);
    // The error text names only the method because cl_wx has no matching field on the holder. The
    // view is kept only in clWxView.
    view = Utils.findRequiredView(source, R.id.cl_wx, "method 'click'");
    clWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AfterSaleAdapter.NormalTextViewHolder target = this.target;
    // Throws on a repeated unbind, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv3 = null;
    target.iv_cb_wx = null;

    clWxView.setOnClickListener(null);
    clWxView = null;
  }
}
