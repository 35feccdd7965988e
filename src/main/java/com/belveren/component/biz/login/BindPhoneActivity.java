package com.belveren.component.biz.login;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.component.R;
import com.belveren.module_base.arouter.RouterPath;
import com.belveren.module_base.bean.ThirdLoginResultBean;
import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.mvp.MvpContract;
import com.google.gson.Gson;

/**
 * 绑定手机号: a WeChat user not yet bound ("thirdLoginResult", the JSON of its ThirdLoginResultBean)
 * binds a phone with an SMS code and is logged in.
 */
@Route(path = RouterPath.BIND_PHONE)
public class BindPhoneActivity extends PhoneCodeActivity<MvpContract.BindPhonePresenter> implements MvpContract.BindPhoneView {
    private ThirdLoginResultBean mThird;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mThird = new Gson().fromJson(getIntent().getStringExtra("thirdLoginResult"), ThirdLoginResultBean.class);
        super.initViews(savedInstanceState);
    }

    @Override
    protected MvpContract.BindPhonePresenter createPresenter() {
        return new MvpContract.BindPhonePresenter();
    }

    @Override
    protected int scene() {
        return 3;
    }

    @Override
    protected void submit(String phone) {
        presenter.bind(phone, mEtCode.getText().toString(), null, null, null, null,
                mThird == null ? null : mThird.getOpenid());
    }

    /** The presenter has stored the session already. */
    @Override
    public void onSuccess(UserBean userBean) {
        finish();
    }
}
