/*
 * Builds a bottom share sheet whose two option views dismiss it and then call the matching
 * listener method, while cancel only dismisses and reports nothing.
 */
package com.cg.tvlive.dialog;

import android.content.Context;
import android.view.Gravity;

import com.cg.tvlive.R;

/**
 * Share choices at the bottom: WeChat friends or a poster.
 */
public class ShareDialog {

    public interface IOnShareListener {
        void wechatFriendsShare();

        void wechatPosterShare();
    }

    public static class Builder extends BaseDialog.Builder<Builder> {

        private IOnShareListener mListener;

        public Builder(Context context) {
            // Delegates so that the layout and the click wiring live only in the two-argument
            // constructor.
            this(context, R.style.BaseDialog);
        }

        public Builder(Context context, int themeResId) {
            super(context, themeResId);
            setContentView(R.layout.dialog_live_share);
            setGravity(Gravity.BOTTOM);
            findViewById(R.id.tv_share_wechat_friends).setOnClickListener(v -> {
                dismiss();
                // The listener is checked when tapped, so without one the option just closes the
                // sheet.
                if (mListener != null) mListener.wechatFriendsShare();
            });
            findViewById(R.id.tv_share_wechat_poster).setOnClickListener(v -> {
                dismiss();
                if (mListener != null) mListener.wechatPosterShare();
            });
            // Unlike the menu and message dialogs, cancel here has no listener callback.
            findViewById(R.id.tv_share_cancel).setOnClickListener(v -> dismiss());
        }

        public Builder setListener(IOnShareListener listener) {
            mListener = listener;
            return this;
        }
    }
}
