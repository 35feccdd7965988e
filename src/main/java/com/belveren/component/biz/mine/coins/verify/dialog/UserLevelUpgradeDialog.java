package com.belveren.component.biz.mine.coins.verify.dialog;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.bean.UserLevelUpgradeBean;
import com.belveren.module_base.utils.GlideUtils;

import java.util.List;

/**
 * Pop-up telling the user about the level upgrade: the levels and their benefits over the
 * server's background picture, a button to the user's team leader (bindTeacher) and a close mark
 * (closeDialog). Built and shown through Builder; the levels may arrive after it is shown.
 */
public class UserLevelUpgradeDialog extends AppCompatDialog {

    /**
     * The dialog's two ways out.
     */
    public interface IBindTeacherListener {
        /** The leader button was tapped. */
        void bindTeacher();

        /** The close mark was tapped. */
        void closeDialog();
    }

    private final LinearLayout mLlLevels;
    private final ImageView mIvBg;
    private final TextView mTvBind;
    private IBindTeacherListener mListener;

    private UserLevelUpgradeDialog(Context context) {
        super(context, R.style.BaseDialog);
        setContentView(R.layout.dialog_user_level_upgrade);
        mLlLevels = findViewById(R.id.ll_levels);
        mIvBg = findViewById(R.id.iv_bg);
        mTvBind = findViewById(R.id.tv_bind);
        mTvBind.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.bindTeacher();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.closeDialog();
            }
        });
    }

    private void setLevels(List<UserLevelUpgradeBean> list) {
        mLlLevels.removeAllViews();
        if (list == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (UserLevelUpgradeBean bean : list) {
            View row = inflater.inflate(R.layout.item_user_level, mLlLevels, false);
            GlideUtils.loadImage((ImageView) row.findViewById(R.id.iv_level), bean.image);
            ((TextView) row.findViewById(R.id.tv_level_name)).setText(bean.level_name);
            ((TextView) row.findViewById(R.id.tv_desc)).setText(bean.desc);
            mLlLevels.addView(row);
        }
    }

    public static class Builder {
        private final UserLevelUpgradeDialog mDialog;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        public Builder(Context context) {
            mDialog = new UserLevelUpgradeDialog(context);
        }

        public Builder setWidth(int width) {
            mWidth = width;
            return this;
        }

        /**
         * The dialog's height in pixels, or a LayoutParams constant such as -1 (match parent).
         */
        public Builder setHeight(int height) {
            mHeight = height;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mDialog.setCancelable(cancelable);
            mDialog.setCanceledOnTouchOutside(cancelable);
            return this;
        }

        /**
         * The background picture bg, and the button's text: the leader's page when the user has a
         * leader, binding one otherwise.
         */
        public Builder setIsBindLeader(Context context, boolean isBindLeader, String bg) {
            mDialog.mTvBind.setText(isBindLeader ? "查看我的队长" : "绑定队长");
            GlideUtils.loadImage(mDialog.mIvBg, bg);
            return this;
        }

        public Builder setListener(IBindTeacherListener listener) {
            mDialog.mListener = listener;
            return this;
        }

        /**
         * Shows the levels; works before and after show().
         */
        public Builder setData(List<UserLevelUpgradeBean> list) {
            mDialog.setLevels(list);
            return this;
        }

        public UserLevelUpgradeDialog show() {
            mDialog.show();
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setLayout(mWidth, mHeight);
            }
            return mDialog;
        }
    }
}
