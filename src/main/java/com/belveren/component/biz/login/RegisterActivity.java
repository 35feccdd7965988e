/*
 * Registration screen that collects a phone number, a verification code and a password, and
 * requires the agreement toggle before registering. Three text watchers and the agreement click
 * each recompute the same rule for the register button. The rule is 11 digits in the phone once
 * spaces are removed, a non-empty code, a password of at least six characters, and ivAgree
 * selected. Clicks open the registration agreement or privacy page, request a code, or register
 * through the presenter. The presenter's callbacks start the countdown or log the user in and
 * close the screen.
 */
package com.belveren.component.biz.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.component.R;
import com.belveren.module_base.arouter.RouterPath;
import com.belveren.component.web.WebContentActivity;
import com.belveren.module_base.User;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.utils.RegularUtils;
import com.belveren.module_base.wegit.CountDownButton;
import com.hjq.toast.ToastUtils;

/**
 * 注册
 */
@Route(path = RouterPath.REGISTER)
public class RegisterActivity extends BasePresenterActivity<MvpContract.RegisterPresenter> implements MvpContract.RegisterView, MvpContract.ValidateCodeSucceed {
    EditText mEtPhone;
    EditText mEtCode;
    CountDownButton mTvCountDown;
    EditText mEtPassword;
    /**
     * Agreement toggle; its selected state is the only record of whether the user agreed.
     */
    ImageView ivAgree;
    TextView mTvRegister;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        setFitSystem(true);

        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Phone validity here is only a digit count, e.g. 138 1234 5678 counts as 11
                // digits; the send-code button follows it directly.
                final boolean isPhoneValid = s.toString().trim().replace(" ", "").length() == 11;

                if (isPhoneValid) {
                    mTvCountDown.setEnabled(true);
                } else {
                    mTvCountDown.setEnabled(false);
                }

                // Each watcher reads the other fields' current text, so the button state is right
                // whichever field changed last.
                if (isPhoneValid && mEtCode.getText().toString().length() >= 1
                        && mEtPassword.getText().toString().length() >= 6 && ivAgree.isSelected()) {
                    mTvRegister.setEnabled(true);
                } else {
                    mTvRegister.setEnabled(false);
                }
            }
        });


        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mEtPhone.getText().toString().trim().replace(" ", "").length() == 11
                        && s.toString().length() >= 1 && mEtPassword.getText().toString().length() >= 6 && ivAgree.isSelected()) {
                    mTvRegister.setEnabled(true);
                } else {
                    mTvRegister.setEnabled(false);
                }
            }
        });

        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mEtPhone.getText().toString().trim().replace(" ", "").length() == 11
                        && mEtCode.getText().toString().length() >= 1 && s.toString().length() >= 6 && ivAgree.isSelected()) {
                    mTvRegister.setEnabled(true);
                } else {
                    mTvRegister.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected MvpContract.RegisterPresenter createPresenter() {
        return new MvpContract.RegisterPresenter();
    }

    void onViewClick(View view) {

        // Agreement taps are handled before the double-click guard, so every toggle takes effect,
        // and the register button is re-evaluated with the same rule the watchers use; the switch
        // below has no case for these ids.
        if (view.getId() == R.id.iv_agree || view.getId() == R.id.tv_agree) {
            ivAgree.setSelected(!ivAgree.isSelected());
            mTvRegister.setEnabled(ivAgree.isSelected() && mEtPhone.getText().toString().trim().replace(" ", "").length() == 11
                    && mEtCode.getText().toString().length() >= 1 && mEtPassword.getText().toString().length() >= 6);
        }


        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            // tv_register opens the agreement page with id 1, while btn_register is the view that
            // actually registers.
            case R.id.tv_register:
                Intent intent = new Intent(this, WebContentActivity.class);
                intent.putExtra("title", "注册协议");
                intent.putExtra("id", 1);
                startActivity(intent);
                break;
            case R.id.tv_privacy:
                Intent intent2 = new Intent(this, WebContentActivity.class);
                intent2.putExtra("title", "隐私政策");
                intent2.putExtra("id", 3);
                startActivity(intent2);
                break;
            // The code request is not gated on the button state here; getCode validates the phone
            // itself.
            case R.id.tv_count_down:
                getCode();
                break;
            case R.id.btn_register:
                // Agreement is checked again at click time before register runs.
                if (!ivAgree.isSelected()) {
                    ToastUtils.show("");
                    return;
                }
                register();
                break;
            default:
                break;
        }
    }

    private void getCode() {
        String phone = mEtPhone.getText().toString().trim().replace(" ", "");
        // A length check comes first and RegularUtils.isMobile second; either failure shows the
        // same toast and sends nothing.
        if (phone.length() != 11) {
            ToastUtils.show("请填写正确的手机号码");
            return;
        }
        if (!RegularUtils.isMobile(phone)) {
            ToastUtils.show("请填写正确的手机号码");
        } else {
            // Scene 1 is passed here, the same value that register passes as its last argument.
            presenter.sendCode(phone, 1);
        }
    }

    private void register() {
        // The phone is trimmed and stripped of spaces as in the watchers, while the code and
        // password are sent untrimmed.
        String phone = mEtPhone.getText().toString().trim().replace(" ", "");
        String code = mEtCode.getText().toString();
        String password = mEtPassword.getText().toString();
        presenter.register(phone, code, password, 1);
    }

    /**
     * The countdown begins only after the presenter confirms that the code was sent.
     */
    @Override
    public void validateCodeSucceed() {
        mTvCountDown.startCountDown();
    }

    /**
     * A successful registration logs the user in with the returned UserBean and closes the screen.
     */
    @Override
    public void registerSuccess(UserBean result) {
        User.loginSuccess(result);
        finish();
    }
}
