/*
 * Collects a four-digit verification code for a cash-out and submits it together with the amount
 * and password the dialog was given. Callers chain setCashOutPresenter, setCashOutCount and
 * setCashOutPassword before showing it. The text watcher calls the presenter's getCashOutData as
 * soon as the separated field holds four characters. Binding starts the resend button's countdown.
 * A resend click restarts the countdown and asks the presenter to send a new code to the user's
 * phone.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.belveren.component.R;
import com.belveren.component.biz.mine.coins.mvp.MvpCoins;
import com.belveren.module_base.User;
import com.belveren.module_base.dialog.BaseVerifyDialog;
import com.belveren.module_base.wegit.CountDownButton;
import com.kenny.separatededittext.SeparatedEditText;

public class CashOutVerifyDialog extends BaseVerifyDialog {
  SeparatedEditText mSeparatedEditText;
  AppCompatButton mTvCashOutRetry;
  AppCompatTextView tvCashOutDismiss;
  CountDownButton mBtnCashOutRetry;
  AppCompatEditText mEtCashOutSendCode;

  private MvpCoins.CashOutPresenter mCashOutPresenter;
  /**
   * Never null once setCashOutCount has run, because that setter maps null or empty input to an
   * empty string; it stays null if the setter is never called.
   */
  private String mCashOutCount;
  private String mCashOutPassword;
  Unbinder unbinder;

  /**
   * Only afterTextChanged acts. For example, typing 1, 2 and 3 does nothing, and the fourth digit
   * brings the length to 4 and fires the request. Deleting and retyping the last digit fires it
   * again, so each new four-character value is a fresh submission.
   */
  private TextWatcher mTextWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
      String toString = editable.toString();
      // The length must equal 4 exactly, so text of any other length is never submitted.
      if (!TextUtils.isEmpty(toString) && editable.length() == 4) {
        mCashOutPresenter.getCashOutData(mCashOutCount, mCashOutPassword, toString);
        LogUtils.e("mTextWatcher", " count == [" + mCashOutCount + "]");
      }
    }
  };

  @Override
  public Object setLayout() {
    return R.layout.cash_out_code_dialog;
  }

  @Override
  public void onBindView(View view) {
    mSeparatedEditText.addTextChangedListener(mTextWatcher);
    // Numeric keypad with the digits masked as they are typed.
    mSeparatedEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    mBtnCashOutRetry.setEnabled(true);
    // The first countdown starts on bind, without any click on the button.
    mBtnCashOutRetry.startCountDown();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View inflate = super.onCreateView(inflater, container, savedInstanceState);
    unbinder = ButterKnife.bind(this, inflate);
    // Runs right after binding, so mEtCashOutSendCode is already set; the text is a fixed prefix
    // followed by User.getPhone().
    mEtCashOutSendCode.setText("已发送验证码到" + User.getPhone());
    return inflate;
  }

  /**
   * Dismiss needs a showing dialog. The retry branch restarts the countdown before calling the
   * presenter, and passes the literal "15" with the user's phone.
   */
  void onClick(View view) {
    int i = view.getId();
    if (i == R.id.tv_cash_out_dismiss && getDialog() != null && getDialog().isShowing()) {
      dismiss();
      getDialog().dismiss();
    } else if (i == R.id.btn_cash_out_retry) {
      mBtnCashOutRetry.startCountDown();
      mCashOutPresenter.onVerifyUserInfo("15", User.getPhone());
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  public CashOutVerifyDialog setCashOutPresenter(MvpCoins.CashOutPresenter startPresenter) {
    mCashOutPresenter = startPresenter;
    return this;
  }

  public CashOutVerifyDialog setCashOutCount(String cashOutCount) {
    // Null or empty input becomes "", so getCashOutData never receives a null amount from this
    // field.
    mCashOutCount = TextUtils.isEmpty(cashOutCount) ? "" : cashOutCount;
    return this;
  }

  public CashOutVerifyDialog setCashOutPassword(String cashOutPassword) {
    mCashOutPassword = cashOutPassword;
    return this;
  }

  public AppCompatButton getTvCashOutRetry() {
    return mTvCashOutRetry;
  }

  public CountDownButton getBtnCashOutRetry() {
    return mBtnCashOutRetry;
  }
}
