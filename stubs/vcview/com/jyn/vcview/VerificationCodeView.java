// Stand-in for VerificationCodeView (not served by any registry): a row of six digit boxes fed by a hidden EditText.
package com.jyn.vcview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The digits typed go into an invisible EditText (the first child); each box shows a dot for a
 * digit entered. The listener hears every change, and onComplete once all six are in. A click
 * on the view brings up the keyboard. Layout attributes are not read.
 */
public class VerificationCodeView extends LinearLayout {

    /**
     * The box count is fixed at six here, whereas the library takes the number of boxes from a
     * layout attribute.
     */
    private static final int LENGTH = 6;

    private final EditText input;
    private final TextView[] boxes = new TextView[LENGTH];
    private OnCodeFinishListener onCodeFinishListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        float density = getResources().getDisplayMetrics().density;

        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        input.setCursorVisible(false);
        input.setBackground(null);
        input.setAlpha(0);
        addView(input, new LayoutParams(1, 1));

        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(0xFF222222);
            GradientDrawable border = new GradientDrawable();
            border.setColor(0xFFFFFFFF);
            border.setStroke(Math.round(density), 0xFFC6C6CA);
            border.setCornerRadius(4 * density);
            box.setBackground(border);
            LayoutParams params = new LayoutParams(Math.round(40 * density), Math.round(40 * density));
            params.setMargins(Math.round(4 * density), 0, Math.round(4 * density), 0);
            addView(box, params);
            boxes[i] = box;
        }

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                for (int i = 0; i < LENGTH; i++) {
                    // A box shows a dot, never the digit typed, whereas the library shows the
                    // digits themselves unless its password mode is turned on.
                    boxes[i].setText(i < content.length() ? "●" : "");
                }
                if (onCodeFinishListener != null) {
                    onCodeFinishListener.onTextChange(VerificationCodeView.this, content);
                    if (content.length() == LENGTH) {
                        onCodeFinishListener.onComplete(VerificationCodeView.this, content);
                    }
                }
            }
        });
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        onCodeFinishListener = listener;
    }

    @Override
    public boolean performClick() {
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(input, 0);
        return super.performClick();
    }

    public interface OnCodeFinishListener {
        /** All digits are in. */
        void onComplete(View view, String content);

        /** The digits changed. */
        void onTextChange(View view, String content);
    }
}
