package com.belveren.module_base.wegit;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import com.belveren.module_base.R;

/**
 * TextView that shows a chosen word of its text in the theme colour and makes that word
 * clickable: setClick(word, listener).show().
 */
public class ColorFontTextView extends AppCompatTextView {

    private String mClickText;
    private OnTextClickListener mListener;

    public ColorFontTextView(Context context) {
        super(context);
    }

    public ColorFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Chooses the word to colour and the listener it calls. Nothing changes on screen until show().
     */
    public ColorFontTextView setClick(String clickText, OnTextClickListener listener) {
        mClickText = clickText;
        mListener = listener;
        return this;
    }

    /**
     * Colours every occurrence of the chosen word in the current text and makes it clickable. A
     * text without the word is left as it is.
     */
    public void show() {
        CharSequence text = getText();
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(mClickText)) {
            return;
        }
        final int color = ContextCompat.getColor(getContext(), R.color.themeColor);
        SpannableString spannable = new SpannableString(text);
        String plain = text.toString();
        int start = plain.indexOf(mClickText);
        while (start >= 0) {
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mListener != null) {
                        mListener.onClick(mClickText);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, start, start + mClickText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = plain.indexOf(mClickText, start + mClickText.length());
        }
        setText(spannable);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(android.graphics.Color.TRANSPARENT);
    }

    public interface OnTextClickListener {
        /** Called with the coloured word when it is tapped. */
        void onClick(String text);
    }
}
