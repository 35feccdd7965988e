package com.belveren.module_base.utils;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * Styles part of a TextView's current text.
 */
public class RichTextUtils {

    /**
     * Gives the characters [start, end) of the view's text the size sizeDp (in dp), the colour
     * resource colorRes and the Typeface style (0 normal, 1 bold, 2 italic, 3 both). Call it
     * after setText; e.g. (tv, 0, 2, 16, R.color.text_color222, 1) makes "评价" of "评价(5)" 16dp
     * bold dark text.
     */
    public static void setSpan(TextView textView, int start, int end, int sizeDp, int colorRes, int style) {
        SpannableString spannable = new SpannableString(textView.getText());
        spannable.setSpan(new AbsoluteSizeSpan(sizeDp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), colorRes)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }
}
