/*
 * Screen where the user sets a payment password, using a verification code sent to the phone
 * number stored in User. SetPayPwdActivity_ViewBinding fills the view fields. initViews shows the
 * phone number and adds watchers that enable submit only while both inputs pass the LoginUtils
 * checks. Tapping the countdown button asks the presenter to send a code, and the presenter's
 * validateCodeSucceed callback starts the countdown. Submit checks the inputs again and passes
 * password and code to setPayPwd, and onSuccess closes the screen.
 */
package com.belveren.component.biz.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.LoginPath;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.belveren.module_base.utils.LoginUtils;
import com.belveren.module_base.wegit.CountDownButton;
import com.hjq.toast.ToastUtils;

@Route(path = LoginPath.SET_PAYPASSWORD)
public class SetPayPwdActivity extends BasePresenterActivity<MvpContract.SetPwdPresenter> implements MvpContract.SetPwdView {


    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.cd_btn)
    CountDownButton cdBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        setFitSystem(true);
        // The countdown button starts out enabled, so a code can be requested before anything is
        // typed.
        cdBtn.setEnabled(true);
        mTvPhone.setText(User.getPhone());

        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers compute the same condition, so editing either field re-evaluates
                // both inputs. The && skips the password check when the code check fails.
                boolean canSubmit = LoginUtils.checkCode(mEtCode) && LoginUtils.checkPwd(mEtPwd);
                mBtnSubmit.setEnabled(canSubmit);
            }
        });

        mEtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean canSubmit = LoginUtils.checkCode(mEtCode) && LoginUtils.checkPwd(mEtPwd);
                mBtnSubmit.setEnabled(canSubmit);
            }
        });
    }


    @OnClick({R.id.cd_btn, R.id.fl_back, R.id.btn_submit})
    public void onClick(View v) {
        // This guard sits on top of the binding's debouncing listener, so a second tap in quick
        // succession does nothing.
        if (ButtonUtils.isFastDoubleClick()) return;
        switch (v.getId()) {

            case R.id.cd_btn:
                // The countdown does not start here. It waits for the presenter to call
                // validateCodeSucceed, so a failed send leaves the button usable.
                presenter.sendCode(User.getPhone(), 3);
                break;
            case R.id.btn_submit:
                String code = mEtCode.getText().toString();
                String pwd = mEtPwd.getText().toString();
                // The button's enabled state already reflects checkCode and checkPwd, but submit
                // runs the separate checkCodeOk and checkPwdOk checks before sending anything.
                boolean codeOk = LoginUtils.checkCodeOk(mEtCode);
                // pwdOk is evaluated only when the code passed, so a bad code stops the submit
                // before the password is checked.
                boolean pwdOk = codeOk && LoginUtils.checkPwdOk(mEtPwd);
                if (!codeOk || !pwdOk) return;
                // Arguments go in password, code order, the reverse of the order in which the
                // fields are read above.
                presenter.setPayPwd(pwd, code);
                break;
            case R.id.fl_back:
                finish();
                break;
        }
    }

    @Override
    protected MvpContract.SetPwdPresenter createPresenter() {
        return new MvpContract.SetPwdPresenter();
    }

    @Override
    public void validateCodeSucceed() {
        // Reached only after the presenter reports the code request succeeded.
        cdBtn.startCountDown();
    }

    @Override
    public void onSuccess() {
        ToastUtils.show("设置成功");
        // Closing right after the toast returns the user to the previous screen.
        finish();
    }
}
