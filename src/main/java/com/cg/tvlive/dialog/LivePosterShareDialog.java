/*
 * Loads a poster from a URL into the image view with Glide. The save button closes the dialog
 * before telling the listener, and the close icon only dismisses.
 */
package com.cg.tvlive.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cg.tvlive.R;

/**
 * The live's poster picture with a save button.
 */
public class LivePosterShareDialog {

    public interface IOnPosterShareListener {
        void savePosterPic();
    }

    public static class Builder extends BaseDialog.Builder<Builder> {

        private final ImageView mPosterView;
        private IOnPosterShareListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_live_poster_share);
            mPosterView = findViewById(R.id.iv_live_poster);
            findViewById(R.id.tv_save_poster).setOnClickListener(v -> {
                // Dismiss runs first, so the listener acts once the dialog is gone; with no
                // listener, the tap just closes it.
                dismiss();
                if (mListener != null) mListener.savePosterPic();
            });
            findViewById(R.id.iv_poster_close).setOnClickListener(v -> dismiss());
        }

        public Builder setImgUrl(String url) {
            // Glide loads asynchronously, so the image appears when it arrives; a second call
            // starts a new request on the same view.
            Glide.with(getContext()).load(url).into(mPosterView);
            return this;
        }

        public Builder setListener(IOnPosterShareListener listener) {
            mListener = listener;
            return this;
        }
    }
}
