/*
 * Password login screen. initViews binds the two inputs and routes the close, forgot and login
 * taps to onViewClick. onViewClick checks the phone and password before handing them to the
 * presenter. The presenter answers through loginSuccess, which passes the user to User and closes
 * the screen.
 */
package com.belveren.component.biz.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterPath;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.hjq.toast.ToastUtils;

/**
 * 账号密码登录: phone and password; 忘记密码 opens the forgot-password screen.
 */
@Route(path = RouterPath.LOGIN_ACCOUNT)
public class AccountActivity extends BasePresenterActivity<MvpContract.AccountPresenter> implements MvpContract.AccountView {
    EditText mEtPhone;
    EditText mEtPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        setFitSystem(true);
        mEtPhone = findViewById(R.id.et_phone);
        mEtPwd = findViewById(R.id.et_pwd);
        // One listener serves all three views, and onViewClick tells them apart by id.
        for (int id : new int[]{R.id.iv_close, R.id.tv_forget, R.id.tv_login}) {
            findViewById(id).setOnClickListener(this::onViewClick);
        }
    }

    @Override
    protected MvpContract.AccountPresenter createPresenter() {
        return new MvpContract.AccountPresenter();
    }

    void onViewClick(View view) {
        // A tap that comes too soon after the previous one is dropped, so a double tap on login
        // sends one request, not two.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_forget:
                ARouter.getInstance().build(RouterPath.LOGIN_FORGET_PWD).navigation();
                break;
            case R.id.tv_login:
                // Spaces are stripped before the length check, so "138 0000 0000" counts as 11
                // digits.
                String phone = mEtPhone.getText().toString().replace(" ", "");
                String pwd = mEtPwd.getText().toString();
                // Only the phone's length is checked, and the password just has to be non-empty.
                if (phone.length() != 11) {
                    ToastUtils.show("请填写正确的手机号码");
                } else if (pwd.isEmpty()) {
                    ToastUtils.show("请输入密码");
                } else {
                    presenter.login(phone, pwd, null, 1);
                }
                break;
        }
    }

    @Override
    public void loginSuccess(UserBean userBean) {
        // The user is handed to User before finish, while this screen is still alive.
        User.loginSuccess(userBean);
        finish();
    }

    @Override
    public void validateCodeSucceed() {

    }
}
