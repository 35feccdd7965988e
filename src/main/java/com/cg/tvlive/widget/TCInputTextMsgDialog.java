/*
 * The window is pinned to the bottom. The send button and the keyboard's send action both go
 * through one private send(), so both paths behave the same. The listener is optional and is set
 * after construction.
 */
package com.cg.tvlive.widget;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cg.tvlive.R;

/**
 * Chat input at the bottom of the live screen: send passes the typed text to the listener, then
 * clears the field and closes.
 */
public class TCInputTextMsgDialog extends AppCompatDialog {

    public interface OnTextSendListener {
        void onTextSend(String msg, boolean showLoading);
    }

    private final EditText mInput;
    private OnTextSendListener mOnTextSendListener;

    public TCInputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_input_text_msg);
        // getWindow can be null. In that case the gravity stays as the theme gives it.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
        mInput = findViewById(R.id.et_input_message);
        findViewById(R.id.tv_send_msg).setOnClickListener(v -> send());
        mInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                // Returning true consumes the send action. Other actions return false so the
                // editor handles them normally.
                return true;
            }
            return false;
        });
    }

    public void setmOnTextSendListener(OnTextSendListener listener) {
        mOnTextSendListener = listener;
    }

    private void send() {
        String msg = mInput.getText().toString().trim();
        if (mOnTextSendListener != null) {
            // The text is trimmed and may be empty, and the listener is still called. showLoading
            // is always false from this dialog.
            mOnTextSendListener.onTextSend(msg, false);
        }
        mInput.setText("");
        dismiss();
    }
}
