/*
 * Phone-plus-verification-code login screen. The phone field's watcher reformats input into a
 * spaced 3-4-4 layout and keeps isPhoneTrue and the send-code button's enabled state current. The
 * code field's watcher enables login once four characters are typed. Clicks strip the spaces from
 * the phone before asking the presenter for a code or a login, and the presenter's callbacks start
 * the countdown or store the user and close the screen.
 */
package com.belveren.component.biz.login;

import android.os.Bundle;
import android.text.Editable;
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

/**
 * 快速登陆
 */
@Route(path = RouterPath.QUICK_LOGIN)
public class QuickLoginActivity extends BasePresenterActivity<MvpContract.AccountPresenter> implements MvpContract.AccountView {
    EditText mEtPhone;
    EditText mEtCode;
    CountDownButton mTvCountDown;
    TextView mTvLogin;

    /**
     * Scene value sent with every code request; being static, it is shared by all instances of
     * this screen.
     */
    private static int mScene;

    private String mPhone;

    /**
     * True when the field holds a full formatted number: set by an 11-character paste or by typed
     * text of length 13, and it gates the send-code click.
     */
    private boolean isPhoneTrue = false;
    /**
     * Marks the last change as a paste, so afterTextChanged keeps the isPhoneTrue value set by the
     * paste branch.
     */
    private boolean isPaste;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quick_login;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        setFitSystem(true);

        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (count == 1) {
                    isPaste = false;
                }
            }

            /**
             * 当EditText有文字输入时回调此函数
             * s:输入框中的内容
             * start:变化开始的位置
             * before:被替换的字符数
             * count:新输入的字符数
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count == 1 is one typed character: at length 4 or 9 a space is put before the
                // last character, e.g. typing the fourth digit of 1381 gives 138 1 with the cursor
                // at 5, and 138 12345 becomes 138 1234 5 with the cursor at 10.
                if (count == 1) {
                    isPaste = false;
                    if (s.length() == 4) {
                        mEtPhone.setText(s.subSequence(0, s.length() - 1) + " " + s.subSequence(s.length() - 1, s.length()));
                        mEtPhone.setSelection(5);
                    }
                    if (s.length() == 9) {
                        mEtPhone.setText(s.subSequence(0, s.length() - 1) + " " + s.subSequence(s.length() - 1, s.length()));
                        mEtPhone.setSelection(10);
                    }
                } else if (count == 0) {
                    isPaste = false;
                    if (s.length() == 4) {
                        mEtPhone.setText(s.subSequence(0, s.length() - 1));
                        mEtPhone.setSelection(3);
                    }
                    if (s.length() == 9) {
                        mEtPhone.setText(s.subSequence(0, s.length() - 1));
                        mEtPhone.setSelection(8);
                    }
                } else if (count == 11) {
                    isPaste = true;
                    CharSequence phone = s.subSequence(0, 3) + " " + s.subSequence(3, 7) + " " + s.subSequence(7, 11);
                    mEtPhone.setText(phone);
                    mEtPhone.setSelection(phone.length());
                    isPhoneTrue = true;
                }
            }

            /**
             * 用于监听输入框最新的内容
             * s:文本输入框最新的内容
             */
            @Override
            public void afterTextChanged(Editable s) {
                // Typed text counts as a full number only at 13 characters, which is 11 digits
                // plus two spaces.
                if (!isPaste) {
                    isPhoneTrue = s.length() == 13;
                }

                // The send-code button follows the digit count alone; the click handler also
                // requires isPhoneTrue before sending.
                final boolean isPhoneValid = s.toString().trim().replace(" ", "").length() == 11;

                if (isPhoneValid) {
                    mTvCountDown.setEnabled(true);
                } else {
                    mTvCountDown.setEnabled(false);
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
                // Four or more characters in the code field enable login; the phone field is not
                // checked here.
                if (s.toString().length() >= 4) {
                    mTvLogin.setEnabled(true);
                } else {
                    mTvLogin.setEnabled(false);
                }
            }
        });

    }

    @Override
    protected MvpContract.AccountPresenter createPresenter() {
        return new MvpContract.AccountPresenter();
    }

    /**
     * The double-click guard runs first for every bound view; the login branch reads the phone as
     * typed without consulting isPhoneTrue.
     */
    void onViewClick(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_count_down:
                if (isPhoneTrue) {
                    mPhone = mEtPhone.getText().toString();
                    getCode();
                }
                break;
            case R.id.tv_login:
                mPhone = mEtPhone.getText().toString();
                login();
                break;
        }
    }

    private void getCode() {
        // The formatting spaces are removed, so 138 1234 5678 is sent as 13812345678.
        String phone = mPhone.replace(" ", "");
        presenter.sendCode(phone, mScene);
    }

    private void login() {
        // Uses the same space stripping as getCode, so the code request and the login carry the
        // same number.
        String phone = mPhone.replace(" ", "");
        String code = mEtCode.getText().toString();
        presenter.login(phone, null, code, 0);
    }

    @Override
    public void loginSuccess(UserBean result) {
        User.loginSuccess(result);
        finish();
    }

    /**
     * The countdown starts only when the presenter reports that the code was sent, not on the
     * click itself.
     */
    @Override
    public void validateCodeSucceed() {
        mTvCountDown.startCountDown();
    }
}
