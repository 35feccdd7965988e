/*
 * Assigns BindingBankActivity's empty-state and card-display views from its layout and sends
 * clicks on the bottom button to onViewClicked. Each lookup throws if a required id is missing or
 * has the wrong type. unbind clears the fields and the listener, and throws if called a second
 * time.
 */
package com.belveren.component.biz.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class BindingBankActivity_ViewBinding implements Unbinder {
  private BindingBankActivity target;

  private View tvBottomClickView;

  public BindingBankActivity_ViewBinding(BindingBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindingBankActivity_ViewBinding(final BindingBankActivity target, View source) {
    this.target = target;

    View view;
    target.tvTemporarilyData = Utils.findRequiredViewAsType(source, R.id.tv_temporarily_data, "field 'tvTemporarilyData'", TextView.class);
    // The ivEmpty field is bound to the view with id iv_empty2.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty2, "field 'ivEmpty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom, "field 'tvBottom' and method 'onViewClicked'");
    target.tvBottom = Utils.castView(view, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    tvBottomClickView = view;
    // Repeated taps are debounced, so one tap opens one dialog or one add screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBankBg = Utils.findRequiredViewAsType(source, R.id.rl_bank_bg, "field 'rlBankBg'", RelativeLayout.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    BindingBankActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTemporarilyData = null;
    target.ivEmpty = null;
    target.tvBottom = null;
    target.rlBankBg = null;
    target.imgLogo = null;
    target.tvBankName = null;
    target.tvBankNumber = null;

    // Detaching the listener drops the view's reference back to the activity.
    tvBottomClickView.setOnClickListener(null);
    tvBottomClickView = null;
  }
}
