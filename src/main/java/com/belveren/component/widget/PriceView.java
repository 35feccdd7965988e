/*
 * TextView that shows a price as two styled parts, a sign followed by an amount. Each part gets
 * its own colour and size span, and an optional strikethrough covers the whole string. The sign,
 * the default amount and all styling come from XML attributes read once in the constructor.
 * setMultipleText later swaps in a new amount while keeping the sign.
 */
package com.belveren.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;

import com.belveren.component.R;

public class PriceView extends AppCompatTextView {
    //设置的文字
    private String pricesStr;//文字后一部分
    private String signStr;//文字前一部分
    private float signTextSize;//第一部分文字大小
    private float pricesTextSize;//第二部分文字大小
    private int signTextColor;//第一部分文字颜色
    private int pricesTextColor;//第二部分文字颜色
    /**
     * A colour span is added only when the attribute was actually set in XML. Otherwise that part
     * keeps the TextView's own text colour.
     */
    private boolean hasSignTextColor;
    private boolean hasPricesTextColor;
    private float space;//文字间距
    private int textLine;//删除线 => 0:显示  其他：不显示

    public PriceView(Context context) {
        this(context, null);
    }

    public PriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The numeric indices are positions in the generated R.styleable.PriceView array. Editing
        // the attribute declarations can shift them.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PriceView);
        signStr = typedArray.getString(4);
        pricesStr = typedArray.getString(1);
        signTextSize = typedArray.getDimension(6, 0);
        pricesTextSize = typedArray.getDimension(3, 0);
        space = typedArray.getDimension(7, 0);
        // Colours are read with getInt, so the defaults apply only when the attribute is absent.
        signTextColor = typedArray.getInt(5, Color.GRAY);
        pricesTextColor = typedArray.getInt(2, Color.BLACK);
        textLine = typedArray.getInt(0, -1);
        hasSignTextColor = typedArray.hasValue(5);
        hasPricesTextColor = typedArray.hasValue(2);

        typedArray.recycle();
        // Styling runs only when the XML gave the TextView some text. The displayed text is then
        // replaced by the sign and amount attributes, not by that text.
        if (!TextUtils.isEmpty(getText().toString())) {
            changeTextStyle(signStr, pricesStr);
        }
        setIncludeFontPadding(false);
    }

    /**
     * 设置文字样式
     *
     * @param textLeft  第一部分文字
     * @param textRight 第二部分文字
     */
    private void changeTextStyle(String textLeft, String textRight) {
        // Null parts become empty strings, so sign "¥" with a null amount gives "¥".
        String str = (textLeft == null ? "" : textLeft) + (textRight == null ? "" : textRight);
        SpannableString spannableString = new SpannableString(str);
        if (!TextUtils.isEmpty(textLeft)) {
            // Span ranges come from indexOf on the joined string. For sign "¥" and amount "99",
            // str is "¥99", the sign covers 0..1 and the amount covers 1..3.
            int fistIndexLeft = str.indexOf(textLeft);
            int lastIndexLeft = str.indexOf(textLeft) + textLeft.length();
            if (hasSignTextColor) spannableString.setSpan(new ForegroundColorSpan(signTextColor), fistIndexLeft, lastIndexLeft, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A size of 0, the default when the attribute is missing, adds no size span and keeps
            // the TextView's text size.
            if (signTextSize > 0) {
                spannableString.setSpan(new AbsoluteSizeSpan((int) signTextSize), fistIndexLeft, lastIndexLeft, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (!TextUtils.isEmpty(textRight)) {
            int fistIndexRight = str.indexOf(textRight);
            int lastIndexRight = str.indexOf(textRight) + textRight.length();
            if (hasPricesTextColor) spannableString.setSpan(new ForegroundColorSpan(pricesTextColor), fistIndexRight, lastIndexRight, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (pricesTextSize > 0) {
                spannableString.setSpan(new AbsoluteSizeSpan((int) pricesTextSize), fistIndexRight, lastIndexRight, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // textLine defaults to -1, so the strikethrough appears only when the attribute is
        // explicitly 0.
        if (textLine == 0) {
            spannableString.setSpan(new StrikethroughSpan(), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // When both parts are empty, setText is skipped and the previous text stays visible.
        if (!TextUtils.isEmpty(spannableString)) {
            setText(spannableString);
        }
    }

    /**
     * Keeps the sign read from XML and restyles with the new amount. A null or empty amount leaves
     * only the sign.
     */
    public void setMultipleText(String prices) {
        changeTextStyle(signStr, prices);
    }

}
