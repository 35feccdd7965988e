package com.cg.tvlive.dialog;

import android.content.Context;
import android.widget.TextView;

import com.cg.tvlive.R;
import com.cg.tvlive.bean.LiveDetailsBean;
import com.cg.tvlive.utils.TCUtils;

/**
 * The end of a live: its length and viewers counted on this device (setIMData), and the live's
 * title, popularity and goods count as the server has them (setProductData). The back button
 * reports to the listener.
 */
public class LiveFinishDialog {

    public interface IOnBackListener {
        void backTo();
    }

    public static class Builder extends BaseDialog.Builder<Builder> {

        private IOnBackListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_live_finish);
            findViewById(R.id.tv_finish_back).setOnClickListener(v -> {
                dismiss();
                if (mListener != null) mListener.backTo();
            });
        }

        /** Live length in seconds and the number of viewers who came. */
        public Builder setIMData(long seconds, long totalMemberCount) {
            ((TextView) findViewById(R.id.tv_finish_time)).setText(TCUtils.formattedTime(seconds));
            ((TextView) findViewById(R.id.tv_finish_members)).setText(String.valueOf(totalMemberCount));
            return this;
        }

        public Builder setProductData(LiveDetailsBean data) {
            if (data.getLive() != null) {
                ((TextView) findViewById(R.id.tv_finish_title)).setText(data.getLive().getTitle());
                ((TextView) findViewById(R.id.tv_finish_popularity)).setText(
                        TCUtils.getTenThousandShowStr(data.getLive().getPopularity(), "万"));
            }
            ((TextView) findViewById(R.id.tv_finish_goods)).setText(
                    String.valueOf(data.getGoods() == null ? 0 : data.getGoods().size()));
            return this;
        }

        public Builder setListener(IOnBackListener listener) {
            mListener = listener;
            return this;
        }
    }
}
