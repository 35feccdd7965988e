package com.belveren.component.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The flash-sale countdown of a cart line: as CountDownTextView, with shorter labels and its own
 * listener type.
 */
public class CountDownTextView2 extends CountDownTextView {

    /**
     * Phase changes of the flash sale of the line.
     */
    public interface StatusChangeListener extends CountDownTextView.StatusChangeListener {
    }

    public CountDownTextView2(Context context) {
        super(context);
    }

    public CountDownTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStatusChangeListener(StatusChangeListener listener) {
        super.setStatusChangeListener(listener);
    }

    @Override
    protected String prefixBeforeStart() {
        return "开抢 ";
    }

    @Override
    protected String prefixOnSale() {
        return "仅剩 ";
    }
}
