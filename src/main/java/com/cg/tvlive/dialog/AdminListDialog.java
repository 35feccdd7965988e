/*
 * setData writes the admin count into the title and hands the rows to UserRows.fill, along with
 * the button text and a Row callback. A row's button forwards its user to the listener set by
 * setListener. The constructor calls setData(null) so the title and empty view are set before any
 * data arrives.
 */
package com.cg.tvlive.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.tvlive.R;
import com.cg.tvlive.bean.LiveUserInfo;

import java.util.List;

/**
 * The room's admins, each with a button to revoke it.
 */
public class AdminListDialog {

    public interface ICancelAdminListener {
        /**
         * Receives the user of the row whose button was tapped.
         */
        void cacelAdmin(LiveUserInfo userInfo);
    }

    public static class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mTitle;
        private final LinearLayout mList;
        private ICancelAdminListener mListener;

        public Builder(Context context, int themeResId) {
            super(context, themeResId);
            setContentView(R.layout.dialog_admin_list);
            setGravity(Gravity.BOTTOM);
            mTitle = findViewById(R.id.tv_admin_title);
            mList = findViewById(R.id.ll_admin_list);
            setData(null);
        }

        /** Shows data (none for null) as the admin list. */
        public Builder setData(List<LiveUserInfo> data) {
            // A null list counts as 0; for example, three admins give the title 管理员（3）.
            mTitle.setText(String.format("管理员（%s）", data == null ? 0 : data.size()));
            UserRows.fill(mList, findViewById(R.id.tv_admin_empty), data, "取消管理员", new UserRows.Row() {
                @Override
                public String label(LiveUserInfo user) {
                    // Admin rows get no per-user label.
                    return null;
                }

                @Override
                public void onAction(LiveUserInfo user) {
                    // The listener is read at tap time, so setListener may be called before or
                    // after setData.
                    if (mListener != null) mListener.cacelAdmin(user);
                }
            });
            return this;
        }

        public Builder setListener(ICancelAdminListener listener) {
            mListener = listener;
            return this;
        }
    }
}
