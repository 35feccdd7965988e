/*
 * Binds a CashOutVerifyDialog to its inflated view. It fills five fields by id. Two of them, the
 * dismiss text and the countdown retry button, get debouncing listeners that call the dialog's
 * onClick. unbind nulls the fields, detaches both listeners and refuses to run twice. The text
 * watcher on the separated field is not handled here, because the dialog attaches it itself.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.CountDownButton;
import com.kenny.separatededittext.SeparatedEditText;

public class CashOutVerifyDialog_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound flag, and unbind clears it first.
   */
  private CashOutVerifyDialog target;

  private View tvCashOutDismissView;

  private View btnCashOutRetryView;

  /**
   * Each required lookup throws IllegalStateException naming the field when the id is missing or
   * the view has another type, so the dialog's layout must contain all five ids.
   */
  public CashOutVerifyDialog_ViewBinding(final CashOutVerifyDialog target, View source) {
    this.target = target;

    View view;
    target.mSeparatedEditText = Utils.findRequiredViewAsType(source, R.id.vet_cash_out, "field 'mSeparatedEditText'", SeparatedEditText.class);
    // tv_cash_out_retry is typed as AppCompatButton and gets no listener; the clickable retry
    // control is btn_cash_out_retry below.
    target.mTvCashOutRetry = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_retry, "field 'mTvCashOutRetry'", AppCompatButton.class);
    view = Utils.findRequiredView(source, R.id.tv_cash_out_dismiss, "field 'tvCashOutDismiss' and method 'onClick'");
    target.tvCashOutDismiss = Utils.castView(view, R.id.tv_cash_out_dismiss, "field 'tvCashOutDismiss'", AppCompatTextView.class);
    tvCashOutDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_out_retry, "field 'mBtnCashOutRetry' and method 'onClick'");
    // Cast to CountDownButton so the dialog can call startCountDown on the same view that receives
    // the clicks.
    target.mBtnCashOutRetry = Utils.castView(view, R.id.btn_cash_out_retry, "field 'mBtnCashOutRetry'", CountDownButton.class);
    btnCashOutRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtCashOutSendCode = Utils.findRequiredViewAsType(source, R.id.et_cash_out_send_code, "field 'mEtCashOutSendCode'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    CashOutVerifyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSeparatedEditText = null;
    target.mTvCashOutRetry = null;
    target.tvCashOutDismiss = null;
    target.mBtnCashOutRetry = null;
    target.mEtCashOutSendCode = null;

    // Removing the listeners drops the references they hold to the dialog.
    tvCashOutDismissView.setOnClickListener(null);
    tvCashOutDismissView = null;
    btnCashOutRetryView.setOnClickListener(null);
    btnCashOutRetryView = null;
  }
}
