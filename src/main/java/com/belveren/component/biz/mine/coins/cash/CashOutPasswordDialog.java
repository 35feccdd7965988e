/*
 * Asks the user for a cash-out password in a dialog. When the user completes the code view, the
 * entered text is hashed with MD5Utils, cached, and passed to the presenter's getCashOutStatus.
 * setCashOutPresenter must be called before entry completes, because the completion callback uses
 * the presenter without a null check. Views are bound in onCreateView and released in
 * onDestroyView, and the cached hash stays readable through getCashOutPassword after that.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.dialog.BaseVerifyDialog;
import com.belveren.module_base.utils.md5.MD5Utils;
import com.jyn.vcview.VerificationCodeView;

public class CashOutPasswordDialog extends BaseVerifyDialog {

  /**
   * Package-private so the view binding can assign these fields directly.
   */
  AppCompatTextView tvCashOutPasswordDismiss;
  AppCompatTextView tvCashOutForgetPw;
  AppCompatTextView tvCashOutPasswordTips;
  VerificationCodeView mVcdCashOut;
  private MvpCoins.CashOutPresenter mCashOutPresenter;
  private String mCashOutPassword;
  Unbinder unbinder;

  /**
   * Called from the binding's click listeners. Only the forget-password and dismiss ids do
   * anything, and dismiss is skipped when the dialog is absent or not showing.
   */
  void onClick(View v) {
    if (v.getId() == R.id.tv_cash_out_forget_pw) {
      RouterUtils.openCashOutInputMobile();
    } else if (v.getId() == R.id.tv_cash_out_password_dismiss && getDialog() != null && getDialog().isShowing()) {
      dismiss();
    }
  }

  @Override
  public Object setLayout() {
    return R.layout.cash_out_password_dialog;
  }

  @Override
  public void onBindView(View view) {
    mVcdCashOut.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
      @Override
      public void onComplete(View view, String content) {
        // Only the hashed value is stored and sent; the raw content is not kept in a field.
        String startPassword = MD5Utils.md5Decode32(content);
        CashOutPasswordDialog.this.mCashOutPassword = startPassword;
        mCashOutPresenter.getCashOutStatus(startPassword);
      }

      @Override
      public void onTextChange(View view, String content) {

      }
    });
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View inflate = super.onCreateView(inflater, container, savedInstanceState);
    // The fields stay null until this bind returns, so nothing may touch them earlier in view
    // creation.
    unbinder = ButterKnife.bind(this, inflate);
    return inflate;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The binder is released after the base teardown, so the fields are still valid while super
    // runs; unbinding the same binder a second time would throw.
    unbinder.unbind();
  }

  public CashOutPasswordDialog setCashOutPresenter(MvpCoins.CashOutPresenter startPresenter) {
    mCashOutPresenter = startPresenter;
    return this;
  }

  public String getCashOutPassword() {
    return mCashOutPassword;
  }


  public AppCompatTextView getTvCashOutPasswordTips() {
    return tvCashOutPasswordTips;
  }
}
