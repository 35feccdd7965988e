package com.belveren.component.biz.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.component.R;
import com.belveren.module_base.arouter.RouterPath;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.wegit.CountDownButton;
import com.hjq.toast.ToastUtils;

/**
 * 忘记密码: phone, SMS code and a new login password.
 */
@Route(path = RouterPath.LOGIN_FORGET_PWD)
public class ForgetPwdActivity extends BasePresenterActivity<MvpContract.ForgetPwdPresenter> implements MvpContract.ForgetPwdView {
    EditText mEtPhone;
    EditText mEtCode;
    EditText mEtPwd;
    CountDownButton mTvCountDown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        setFitSystem(true);
        mEtPhone = findViewById(R.id.et_phone);
        mEtCode = findViewById(R.id.et_code);
        mEtPwd = findViewById(R.id.et_pwd);
        mTvCountDown = findViewById(R.id.tv_count_down);
        for (int id : new int[]{R.id.iv_close, R.id.tv_count_down, R.id.tv_submit}) {
            findViewById(id).setOnClickListener(this::onViewClick);
        }
    }

    @Override
    protected MvpContract.ForgetPwdPresenter createPresenter() {
        return new MvpContract.ForgetPwdPresenter();
    }

    void onViewClick(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        String phone = mEtPhone.getText().toString().replace(" ", "");
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_count_down:
                if (phone.length() != 11) {
                    ToastUtils.show("请填写正确的手机号码");
                } else {
                    presenter.sendCode(phone, 2);
                }
                break;
            case R.id.tv_submit:
                if (mEtPwd.getText().length() < 6) {
                    ToastUtils.show("请设置登录密码（至少6位）");
                } else {
                    presenter.forget(phone, mEtCode.getText().toString(), mEtPwd.getText().toString());
                }
                break;
        }
    }

    @Override
    public void onSuccess() {
        finish();
    }

    @Override
    public void validateCodeSucceed() {
        mTvCountDown.startCountDown();
    }
}
