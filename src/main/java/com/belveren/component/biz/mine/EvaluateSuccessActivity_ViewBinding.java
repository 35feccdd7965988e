/*
 * Sends clicks on tv_btn to EvaluateSuccessActivity's onClick through a debounced listener. It
 * sets no fields on the activity, so its only state is target and the button kept in view7f080290,
 * which unbind uses to detach the listener.
 */
package com.belveren.component.biz.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class EvaluateSuccessActivity_ViewBinding implements Unbinder {
  private EvaluateSuccessActivity target;

  private View view7f080290;

  public EvaluateSuccessActivity_ViewBinding(EvaluateSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateSuccessActivity_ViewBinding(final EvaluateSuccessActivity target, View source) {
    this.target = target;

    // The view is required, so a layout without tv_btn throws here.
    View view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onClick'");
    view7f080290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The first unbind nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f080290.setOnClickListener(null);
    view7f080290 = null;
  }
}
