package com.belveren.component.biz.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.belveren.component.R;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.wegit.CountDownButton;
import com.hjq.toast.ToastUtils;

/**
 * A screen of a phone and an SMS code: tv_count_down sends the code of scene() to an 11-digit phone
 * and counts down once it is sent; tv_submit hands the phone to submit().
 */
public abstract class PhoneCodeActivity<P extends MvpContract.CommonPresenter> extends BasePresenterActivity<P> implements MvpContract.ValidateCodeSucceed {
    EditText mEtPhone;
    EditText mEtCode;
    CountDownButton mTvCountDown;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        setFitSystem(true);
        mEtPhone = findViewById(R.id.et_phone);
        mEtCode = findViewById(R.id.et_code);
        mTvCountDown = findViewById(R.id.tv_count_down);
        for (int id : new int[]{R.id.iv_close, R.id.tv_count_down, R.id.tv_submit}) {
            findViewById(id).setOnClickListener(this::onViewClick);
        }
    }

    /** The SMS event the code is sent for. */
    protected abstract int scene();

    /** tv_submit tapped; phone is as typed, without spaces. */
    protected abstract void submit(String phone);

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
                    presenter.sendCode(phone, scene());
                }
                break;
            case R.id.tv_submit:
                submit(phone);
                break;
        }
    }

    @Override
    public void validateCodeSucceed() {
        mTvCountDown.startCountDown();
    }
}
