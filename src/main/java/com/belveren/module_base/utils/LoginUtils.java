package com.belveren.module_base.utils;

import android.widget.EditText;

import com.hjq.toast.ToastUtils;

/**
 * Checks of the code and pay-password fields. checkCode/checkPwd are silent (for enabling a
 * button while typing); the ...Ok variants also tell the user what is wrong.
 */
public class LoginUtils {
    /** SMS codes have 4 digits. */
    private static final int CODE_LENGTH = 4;
    /** Pay passwords have 6 digits. */
    private static final int PWD_LENGTH = 6;

    private static String textOf(EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    /**
     * True when the field holds at least 4 digits, e.g. "1234".
     */
    public static boolean checkCode(EditText editText) {
        String code = textOf(editText);
        return code.length() >= CODE_LENGTH && code.matches("\\d+");
    }

    /**
     * Same as checkCode, with a toast when the code is missing or too short.
     */
    public static boolean checkCodeOk(EditText editText) {
        if (textOf(editText).isEmpty()) {
            ToastUtils.show("请输入验证码");
            return false;
        }
        if (!checkCode(editText)) {
            ToastUtils.show("请输入正确的验证码");
            return false;
        }
        return true;
    }

    /**
     * True when the field holds exactly 6 digits, e.g. "123456".
     */
    public static boolean checkPwd(EditText editText) {
        String pwd = textOf(editText);
        return pwd.length() == PWD_LENGTH && pwd.matches("\\d+");
    }

    /**
     * Same as checkPwd, with a toast when the password is missing or not 6 digits.
     */
    public static boolean checkPwdOk(EditText editText) {
        if (textOf(editText).isEmpty()) {
            ToastUtils.show("请输入支付密码");
            return false;
        }
        if (!checkPwd(editText)) {
            ToastUtils.show("请输入6位数字支付密码");
            return false;
        }
        return true;
    }
}
