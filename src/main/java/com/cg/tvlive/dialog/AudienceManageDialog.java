/*
 * Three booleans hold the viewer's mute, kick-out and admin states. setUserBean seeds them from
 * the LiveUserInfo flags, and each state setter also rewrites its button text. A tap reads the
 * boolean and requests the opposite, but it does not change the boolean itself. So a second tap
 * before the caller updates the state repeats the same request. The cancel text only closes the
 * dialog.
 */
package com.cg.tvlive.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.cg.tvlive.R;
import com.cg.tvlive.bean.LiveUserInfo;
import com.cg.tvlive.utils.TCUtils;

/**
 * What the anchor can do to a viewer: mute or unmute, kick out or let back, make or revoke admin.
 * The buttons show the viewer's current state (setUserBean, then setForbidden / setKickOut /
 * setAdmin as the server confirms); a tap asks the listener for the change (1 = set, 0 = lift).
 */
public class AudienceManageDialog {

    public interface IOperationPeopleListener {
        void forbidden(LiveUserInfo liveUserInfo, int addSeconds);

        void removeLiveRoom(LiveUserInfo liveUserInfo, int addRongyunSeconds);

        void appointAdministrator(LiveUserInfo liveUserInfo, int isCancel);
    }

    public static class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mForbiddenView;
        private final TextView mKickOutView;
        private final TextView mAdminView;
        private LiveUserInfo mUser;
        private boolean mForbidden;
        private boolean mKickOut;
        private boolean mAdmin;
        private IOperationPeopleListener mListener;

        public Builder(Context context, int themeResId) {
            super(context, themeResId);
            setContentView(R.layout.dialog_audience_manage);
            setGravity(Gravity.BOTTOM);
            mForbiddenView = findViewById(R.id.tv_audience_forbidden);
            mKickOutView = findViewById(R.id.tv_audience_kickout);
            mAdminView = findViewById(R.id.tv_audience_admin);
            // Taps are ignored until both a listener and a user are set. For example, with
            // mForbidden true, a tap requests forbidden(user, 0).
            mForbiddenView.setOnClickListener(v -> {
                if (mListener != null && mUser != null) mListener.forbidden(mUser, mForbidden ? 0 : 1);
            });
            mKickOutView.setOnClickListener(v -> {
                if (mListener != null && mUser != null) mListener.removeLiveRoom(mUser, mKickOut ? 0 : 1);
            });
            mAdminView.setOnClickListener(v -> {
                if (mListener != null && mUser != null) mListener.appointAdministrator(mUser, mAdmin ? 0 : 1);
            });
            // Cancel only dismisses and reports nothing to the listener.
            findViewById(R.id.tv_audience_cancel).setOnClickListener(v -> dismiss());
        }

        /**
         * user must be non-null, because its avatar, name and flags are read straight away.
         */
        public Builder setUserBean(LiveUserInfo user) {
            mUser = user;
            // After the avatar, the name shows the nickname, falling back to the numeric user id
            // when the nickname is null or empty.
            TCUtils.showCirclePicWithUrl(getContext(), (ImageView) findViewById(R.id.iv_audience_head), user.getAvatar(), R.drawable.ic_head);
            ((TextView) findViewById(R.id.tv_audience_name)).setText(
                    TextUtils.isEmpty(user.getNickName()) ? String.valueOf(user.getUserId()) : user.getNickName());
            // Only a flag of exactly 1 counts as set; 0 or any other value leaves the state false.
            setForbidden(user.getIsForbidTalk() == 1);
            setKickOut(user.getIsKickOut() == 1);
            setAdmin(user.getIsAdmin() == 1);
            return this;
        }

        /**
         * Sets both the state the next tap reads and the label. With true, the button reads 解除禁言
         * and a tap requests the lift.
         */
        public Builder setForbidden(boolean forbidden) {
            mForbidden = forbidden;
            mForbiddenView.setText(forbidden ? "解除禁言" : "禁言");
            return this;
        }

        /**
         * Same pattern for kick-out: true shows 解除踢出, and the next tap passes 0.
         */
        public Builder setKickOut(boolean kickOut) {
            mKickOut = kickOut;
            mKickOutView.setText(kickOut ? "解除踢出" : "踢出直播间");
            return this;
        }

        /**
         * Same pattern for admin: true shows 取消管理员, and the next tap passes 0.
         */
        public Builder setAdmin(boolean admin) {
            mAdmin = admin;
            mAdminView.setText(admin ? "取消管理员" : "设为管理员");
            return this;
        }

        public Builder setListener(IOperationPeopleListener listener) {
            mListener = listener;
            return this;
        }
    }
}
