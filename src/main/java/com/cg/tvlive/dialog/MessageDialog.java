/*
 * Builds a message dialog whose three text views are found once in the constructor. The setters
 * only change text, colour or visibility, and return the builder for chaining. Both buttons
 * dismiss before calling the listener. The listener is looked up at tap time, so setListener can
 * come at any point while building.
 */
package com.cg.tvlive.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cg.tvlive.R;

/**
 * A message with a confirm button and, unless setCancel(null), a cancel button; either closes the
 * dialog and reports to the listener.
 */
public class MessageDialog {

    public interface OnListener {
        void onConfirm(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }

    public static class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mMessageView;
        private final TextView mConfirmView;
        private final TextView mCancelView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_live_message);
            mMessageView = findViewById(R.id.tv_message_message);
            mConfirmView = findViewById(R.id.tv_message_confirm);
            mCancelView = findViewById(R.id.tv_message_cancel);
            mConfirmView.setOnClickListener(v -> {
                dismiss();
                if (mListener != null) mListener.onConfirm(getDialog());
            });
            mCancelView.setOnClickListener(v -> {
                dismiss();
                if (mListener != null) mListener.onCancel(getDialog());
            });
        }

        public Builder setMessage(String message) {
            mMessageView.setText(message);
            return this;
        }

        /** Confirm button text and colour ("#RRGGBB"). */
        public Builder setConfirm(String text, String color) {
            mConfirmView.setText(text);
            // A null or empty colour keeps the layout's colour. Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            if (!TextUtils.isEmpty(color)) mConfirmView.setTextColor(Color.parseColor(color));
            return this;
        }

        /** Cancel button text; null hides the button. */
        public Builder setCancel(String text) {
            mCancelView.setText(text);
            // Only null hides the button. An empty string leaves it visible with no text.
            mCancelView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setCancel(String text, String color) {
            // Delegating keeps the same null rule for visibility before the colour is applied.
            // Null text with a colour still hides the button, though its colour is set.
            setCancel(text);
            if (!TextUtils.isEmpty(color)) mCancelView.setTextColor(Color.parseColor(color));
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }
}
