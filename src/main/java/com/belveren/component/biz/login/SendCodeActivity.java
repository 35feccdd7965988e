/*
 * Shows a masked phone number, requests an SMS code for it as soon as the screen opens, and logs
 * in with the phone and the typed code. The phone and scene come from intent extras. initViews
 * masks the number, enables login only once enough code digits are typed, and sends the first code
 * request through the presenter. The presenter answers through loginSuccess, which records the
 * user and closes the screen, and through validateCodeSucceed, which starts the resend countdown.
 */
package com.belveren.component.biz.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.component.R;
import com.belveren.module_base.arouter.RouterPath;
import com.belveren.module_base.User;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.wegit.CountDownButton;

@Route(path = RouterPath.LOGIN_SEND_CODE)
public class SendCodeActivity extends BasePresenterActivity<MvpContract.AccountPresenter> implements MvpContract.AccountView {

    TextView mTvPhone;
    EditText mEtCode;
    CountDownButton mTvCountDown;
    TextView mTvLogin;
    private String mPhone;
    /**
     * Defaults to 0 when the "scene" extra is absent; it is passed unchanged to sendCode.
     */
    private int mScene = 0;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        setFitSystem(true);
        mPhone = getIntent().getStringExtra("phone");
        mScene = getIntent().getIntExtra("scene", 0);
        // Characters at positions 4 to 7 are replaced by '*', counting raw characters including
        // spaces: "13812345678" shows as "1381****678". Strings of four characters or fewer show
        // unmasked.
        if (!TextUtils.isEmpty(mPhone)) {
            StringBuilder result = new StringBuilder();
            for (int i = 0; i < mPhone.length(); i++) {
                char chr = mPhone.charAt(i);
                if (i >= 4 && i <= 7) {
                    chr = '*';
                    result.append(chr);
                } else {
                    result.append(chr);
                }
            }
            mTvPhone.setText(result.toString());
        }
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // No upper limit is checked: "123" disables login, while "1234" or "123456"
                // enables it.
                if (editable.toString().length() >= 4) {
                    mTvLogin.setEnabled(true);
                } else {
                    mTvLogin.setEnabled(false);
                }
            }
        });
        // The first code is requested on open. The countdown is not started here but only when the
        // presenter calls validateCodeSucceed.
        getCode();
    }

    @Override
    protected MvpContract.AccountPresenter createPresenter() {
        return new MvpContract.AccountPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sendcode;
    }

    void onViewClick(View view) {
        // When ButtonUtils.isFastDoubleClick() returns true the click is dropped. This check is in
        // addition to the debouncing done by the view binding.
        if (ButtonUtils.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            // Resending does not start the countdown itself; validateCodeSucceed starts it after
            // the presenter succeeds.
            case R.id.tv_count_down:
                getCode();
                break;
            case R.id.tv_login:
                login();
                break;
        }
    }

    private void getCode() {
        // Spaces are stripped before sending, so "138 1234 5678" is sent as "13812345678".
        String phone = mPhone.replace(" ", "");
        presenter.sendCode(phone, mScene);
    }

    private void login() {
        String phone = mPhone.replace(" ", "");
        String smsCode = mEtCode.getText().toString();
        // Login is by SMS code: the password argument is null, the code is whatever was typed, and
        // the last argument is 0.
        presenter.login(phone, null, smsCode, 0);
    }

    private void register() {
        String phone = mPhone.replace(" ", "");
        String smsCode = mEtCode.getText().toString();
        presenter.register(phone, null, smsCode, 0);
    }

    @Override
    public void loginSuccess(UserBean userBean) {
        // The user is recorded through User.loginSuccess before the screen closes.
        User.loginSuccess(userBean);
        finish();
    }

    @Override
    public void validateCodeSucceed() {
        mTvCountDown.startCountDown();
    }
}
