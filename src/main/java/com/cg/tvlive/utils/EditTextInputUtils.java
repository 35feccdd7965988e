package com.cg.tvlive.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import com.hjq.toast.ToastUtils;

/**
 * Input limits of edit texts.
 */
public class EditTextInputUtils {

    /**
     * At most max characters in editText; input past that is cut and tip is shown.
     */
    public static void editTextLimitCoint(EditText editText, int max, String tip) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                CharSequence out = super.filter(source, start, end, dest, dstart, dend);
                if (out != null) {
                    ToastUtils.show(tip);
                }
                return out;
            }
        }});
    }
}
