package com.cg.tvlive.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.cg.tvlive.R;

/**
 * The anchor's "more" panel: beauty, camera, mirror, admins, management record. A tap closes it
 * and reports the item's text ("美颜", "镜头", "镜像", "管理员", "管理记录").
 */
public class LiveBottomMoreDialog {

    public interface IOperationListener {
        void opera(String operation);
    }

    public static class Builder extends BaseDialog.Builder<Builder> {

        private IOperationListener mListener;

        public Builder(Context context, int themeResId) {
            super(context, themeResId);
            setContentView(R.layout.dialog_live_bottom_more);
            setGravity(Gravity.BOTTOM);
            for (int id : new int[]{R.id.tv_more_beauty, R.id.tv_more_camera, R.id.tv_more_mirror,
                    R.id.tv_more_admin, R.id.tv_more_record}) {
                TextView item = findViewById(id);
                item.setOnClickListener(v -> {
                    dismiss();
                    if (mListener != null) mListener.opera(item.getText().toString());
                });
            }
        }

        public Builder setListener(IOperationListener listener) {
            mListener = listener;
            return this;
        }
    }
}
