/*
 * Forgot-password screen built on PhoneCodeActivity. The parent sends the scene-2 SMS code and
 * passes the phone to submit. submit requires a password of at least six characters before asking
 * the presenter to reset it, and onSuccess closes the screen.
 */
package com.belveren.component.biz.login;

import android.os.Bundle;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.component.R;
import com.belveren.module_base.arouter.RouterPath;
import com.belveren.module_base.mvp.MvpContract;
import com.hjq.toast.ToastUtils;

/**
 * 忘记密码: phone, SMS code and a new login password.
 */
@Route(path = RouterPath.LOGIN_FORGET_PWD)
public class ForgetPwdActivity extends PhoneCodeActivity<MvpContract.ForgetPwdPresenter> implements MvpContract.ForgetPwdView {
    EditText mEtPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The parent binds the phone, code and countdown views and their taps first; the password
        // field is this screen's own addition.
        super.initViews(savedInstanceState);
        mEtPwd = findViewById(R.id.et_pwd);
    }

    @Override
    protected MvpContract.ForgetPwdPresenter createPresenter() {
        return new MvpContract.ForgetPwdPresenter();
    }

    @Override
    protected int scene() {
        return 2;
    }

    @Override
    protected void submit(String phone) {
        // Counts characters as typed, so "12345" is refused with a toast and nothing is sent.
        if (mEtPwd.getText().length() < 6) {
            ToastUtils.show("请设置登录密码（至少6位）");
        } else {
            presenter.forget(phone, mEtCode.getText().toString(), mEtPwd.getText().toString());
        }
    }

    @Override
    public void onSuccess() {
        finish();
    }
}
