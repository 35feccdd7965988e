package com.belveren.component.biz.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.component.R;
import com.belveren.module_base.arouter.RouterPath;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.ThirdLoginResultBean;
import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.wegit.CountDownButton;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

/**
 * 绑定手机号: a WeChat user not yet bound ("thirdLoginResult", the JSON of its ThirdLoginResultBean)
 * binds a phone with an SMS code and is logged in.
 */
@Route(path = RouterPath.BIND_PHONE)
public class BindPhoneActivity extends BasePresenterActivity<MvpContract.BindPhonePresenter> implements MvpContract.BindPhoneView {
    EditText mEtPhone;
    EditText mEtCode;
    CountDownButton mTvCountDown;
    private ThirdLoginResultBean mThird;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        setFitSystem(true);
        mThird = new Gson().fromJson(getIntent().getStringExtra("thirdLoginResult"), ThirdLoginResultBean.class);
        mEtPhone = findViewById(R.id.et_phone);
        mEtCode = findViewById(R.id.et_code);
        mTvCountDown = findViewById(R.id.tv_count_down);
        for (int id : new int[]{R.id.iv_close, R.id.tv_count_down, R.id.tv_submit}) {
            findViewById(id).setOnClickListener(this::onViewClick);
        }
    }

    @Override
    protected MvpContract.BindPhonePresenter createPresenter() {
        return new MvpContract.BindPhonePresenter();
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
                    presenter.sendCode(phone, 3);
                }
                break;
            case R.id.tv_submit:
                presenter.bind(phone, mEtCode.getText().toString(), null, null, null, null,
                        mThird == null ? null : mThird.getOpenid());
                break;
        }
    }

    /** The presenter has stored the session already. */
    @Override
    public void onSuccess(UserBean userBean) {
        finish();
    }

    @Override
    public void validateCodeSucceed() {
        mTvCountDown.startCountDown();
    }
}
