/*
 * Collects a bank card number, account holder name, ID number and an SMS code, then asks the
 * presenter to add the card. The card number field inserts spaces while the user types, and the
 * agreement checkbox toggles whether the submit button is enabled. The presenter calls back
 * validateCodeSucceed once a code is sent and onSuccess once the card is added. onSuccess posts
 * the addSucess event and closes the screen. AddBankInfoActivity_ViewBinding assigns the view
 * fields and sends clicks to onViewClicked.
 */
package com.belveren.component.biz.personal;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.LoginPath;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.LoginUtils;
import com.belveren.module_base.wegit.CountDownButton;
import com.hjq.toast.ToastUtils;

@Route(path = LoginPath.ADD_BANKINFO)
public class AddBankInfoActivity extends BasePresenterActivity<MvpContract.AddBankInfoPresenter> implements MvpContract.AddBankInfoView {


    /**
     * Assigned by AddBankInfoActivity_ViewBinding and set back to null by its unbind.
     */
    EditText edtBankName;
    EditText edtBankNumber;
    EditText edtUserName;
    EditText edtUserNumber;
    TextView tvPhone;
    EditText edtCode;
    CountDownButton cdBtn;
    CheckBox cbOk;
    TextView tvSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_info;
    }

    @Override
    protected MvpContract.AddBankInfoPresenter createPresenter() {
        return new MvpContract.AddBankInfoPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        cdBtn.setEnabled(true);
        setToolbar("添加银行卡");
        setFitSystem(true);
        String phone = User.getPhone();
        // Shows the first three and last four characters with four stars between them, so
        // 13812345678 is displayed as 138****5678.
        tvPhone.setText(phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length()));
        // Submit is enabled while the box is ticked and disabled when it is unticked.
        cbOk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvSubmit.setEnabled(true);
                } else {
                    tvSubmit.setEnabled(false);
                }
            }
        });

        edtBankNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                //每输入一个字符时，每4位卡号后补一个空格
                if (arg3 == 1) {
                    int length = arg0.toString().length();
                    // These lengths are reached after 4, 8, 12 and 16 digits plus the spaces
                    // already added. Typing 1234 gives length 4 and becomes "1234 ", and typing
                    // 5678 then reaches 9 and becomes "1234 5678 ". setText fires this watcher
                    // again with a count equal to the whole new length, so it does not recurse.
                    if (length == 4 || length == 9 || length == 14 || length == 19) {
                        edtBankNumber.setText(arg0 + " ");
                        // setText resets the cursor, so it is moved back to the end for the next
                        // digit.
                        edtBankNumber.setSelection(edtBankNumber.getText().toString().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });
    }


    /**
     * Reached through the binding's debounced listeners on the code button, the agreement link and
     * the submit button.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.cd_btn) {//验证码
            // The countdown does not start here; it starts in validateCodeSucceed once the
            // presenter reports the code was sent.
            presenter.sendCode(User.getPhone(),7);
        }else if (id == R.id.tv_personal) {//协议
            RouterUtils.openPaymentAgreement(1);
        }else if (id == R.id.tv_submit) {
            // The spaces added by the watcher are stripped so that only digits are sent. The
            // checks run in the order card, name, ID number, and the first empty one shows a toast
            // and stops.
            String cardNum = edtBankNumber.getText().toString().replace(" ","");
            if ("".equals(cardNum)) {
                ToastUtils.show("请输入银行卡卡号");
                return;
            }
           if ("".equals(edtUserName.getText().toString().trim())) {
                ToastUtils.show("请输入开户人姓名");
                return;
            }
           if ("".equals(edtUserNumber.getText().toString().trim())) {
                ToastUtils.show("请输入开户人身份证号");
                return;
            }

            // The request goes out only if LoginUtils.checkCode accepts the code field.
            if (LoginUtils.checkCode(edtCode)) {
                presenter.addBankCark(edtBankName.getText().toString().trim(),
                        cardNum, 1, edtUserName.getText().toString().trim(),
                        edtUserNumber.getText().toString().trim(),
                        User.getPhone(),
                        edtCode.getText().toString().trim());
            }
        }
    }



    @Override
    public void onSuccess() {
        // This key matches the one BindingBankActivity.setModifyName checks, and that screen
        // reloads its card list when it sees it.
        EventUtil.post("addSucess", "suesss");
        onBackClick();
    }

    @Override
    public void validateCodeSucceed() {
        ToastUtils.show("发送成功！");
        cdBtn.startCountDown();

    }
}
