/*
 * Number field whose single filter builds the whole text an edit would produce, then accepts,
 * refuses or rewrites the edit according to that text.
 */
package com.belveren.component.biz.mine.coins.cash.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * Input of an amount of money: digits and one decimal point, at most two digits after it. A
 * leading point becomes "0.".
 */
public class DecimalEditText extends AppCompatEditText {

    private static final int DECIMAL_DIGITS = 2;

    public DecimalEditText(Context context) {
        super(context);
        init();
    }

    public DecimalEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DecimalEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setFilters(new InputFilter[]{new DecimalFilter()});
    }

    private static class DecimalFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The would-be text is the part before the edit, the new characters, and the part
            // after the replaced range.
            String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length());
            if (result.isEmpty()) {
                return null;
            }
            // A text that fails the pattern drops the edit by returning an empty replacement: with
            // 12.34 present, typing 5 at the end would give 12.345 and is refused.
            if (!result.matches("\\d*(\\.\\d{0," + DECIMAL_DIGITS + "})?")) {
                return "";
            }
            // Typing . at the start of 5 gives .5, which passes the pattern, so the inserted text
            // becomes 0. and the field shows 0.5.
            if (result.startsWith(".") && dstart == 0) {
                return "0" + source.subSequence(start, end);
            }
            return null;
        }
    }
}
