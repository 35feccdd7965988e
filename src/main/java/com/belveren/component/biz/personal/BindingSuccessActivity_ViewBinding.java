/*
 * Binds BindingSuccessActivity's two text views and routes taps on the return button, which has no
 * field, to onViewClicked. unbind clears the fields and the listener, and throws if called twice.
 */
package com.belveren.component.biz.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class BindingSuccessActivity_ViewBinding implements Unbinder {
  private BindingSuccessActivity target;

  private View tvReturnClickView;

  public BindingSuccessActivity_ViewBinding(BindingSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindingSuccessActivity_ViewBinding(final BindingSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvRoblem = Utils.findRequiredViewAsType(source, R.id.tv_roblem, "field 'tvRoblem'", TextView.class);
    target.tvCong = Utils.findRequiredViewAsType(source, R.id.tv_cong, "field 'tvCong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    tvReturnClickView = view;
    // Debounced, so a quick double tap does not post the event or open login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindingSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoblem = null;
    target.tvCong = null;

    // Removing the listener stops the button from referencing the activity after unbinding.
    tvReturnClickView.setOnClickListener(null);
    tvReturnClickView = null;
  }
}
