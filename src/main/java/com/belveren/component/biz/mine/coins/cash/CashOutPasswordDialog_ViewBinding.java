/*
 * Connects a CashOutPasswordDialog to its inflated view. It fills four package-private fields on
 * the dialog. It also routes clicks on the dismiss text, the forget-password text and the code
 * view to the dialog's onClick through debouncing listeners. unbind clears those fields, removes
 * the three listeners and can run only once.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.jyn.vcview.VerificationCodeView;

public class CashOutPasswordDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it there to refuse a second call.
   */
  private CashOutPasswordDialog target;

  private View tvCashOutPasswordDismissView;

  private View tvCashOutForgetPwView;

  private View vcdCashOutView;

  /**
   * There is no window-based constructor here, so the caller must pass the dialog's root view as
   * source. Every id must exist in it with the expected type, or the lookup throws
   * IllegalStateException naming the field.
   */
  public CashOutPasswordDialog_ViewBinding(final CashOutPasswordDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cash_out_password_dismiss, "field 'tvCashOutPasswordDismiss' and method 'onClick'");
    target.tvCashOutPasswordDismiss = Utils.castView(view, R.id.tv_cash_out_password_dismiss, "field 'tvCashOutPasswordDismiss'", AppCompatTextView.class);
    tvCashOutPasswordDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_out_forget_pw, "field 'tvCashOutForgetPw' and method 'onClick'");
    target.tvCashOutForgetPw = Utils.castView(view, R.id.tv_cash_out_forget_pw, "field 'tvCashOutForgetPw'", AppCompatTextView.class);
    tvCashOutForgetPwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCashOutPasswordTips = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_password_tips, "field 'tvCashOutPasswordTips'", AppCompatTextView.class);
    // Same pattern as the two views above: the found view is cast into the dialog's field and also
    // kept here so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.vcd_cash_out, "field 'mVcdCashOut' and method 'onClick'");
    target.mVcdCashOut = Utils.castView(view, R.id.vcd_cash_out, "field 'mVcdCashOut'", VerificationCodeView.class);
    vcdCashOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CashOutPasswordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCashOutPasswordDismiss = null;
    target.tvCashOutForgetPw = null;
    target.tvCashOutPasswordTips = null;
    target.mVcdCashOut = null;

    // Each listener captured the dialog, so detaching them drops the references these views hold
    // back to it.
    tvCashOutPasswordDismissView.setOnClickListener(null);
    tvCashOutPasswordDismissView = null;
    tvCashOutForgetPwView.setOnClickListener(null);
    tvCashOutForgetPwView = null;
    vcdCashOutView.setOnClickListener(null);
    vcdCashOutView = null;
  }
}
