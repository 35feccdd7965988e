/*
 * The Builder holds two user lists and a tab flag. Every change (a tab click, setData or either
 * single-list setter) ends in refresh. refresh rewrites both tab counts and colors and rebuilds
 * the rows for the active tab through UserRows.fill. The single-list setters keep the other list
 * by passing it back into setData.
 */
package com.cg.tvlive.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.tvlive.R;
import com.cg.tvlive.bean.LiveUserInfo;
import com.cg.tvlive.im.IMMessageMgr;

import java.util.ArrayList;
import java.util.List;

/**
 * The management record: muted users and kicked-out users on two tabs, each with a button to lift
 * it.
 */
public class ForbiddenOrRemoveRecordDialog {

    public interface IOperationRecallListener {
        void recallForbidden(LiveUserInfo userInfo);

        void recallKickout(LiveUserInfo userInfo);
    }

    public static class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mForbiddenTab;
        private final TextView mKickOutTab;
        private final LinearLayout mList;
        /**
         * Never null: it starts empty, and setData turns null into an empty list, so refresh can
         * always call size().
         */
        private List<LiveUserInfo> mForbiddenList = new ArrayList<>();
        private List<LiveUserInfo> mKickOutList = new ArrayList<>();
        /**
         * The muted tab is the one active first.
         */
        private boolean mShowForbidden = true;
        private IOperationRecallListener mListener;

        public Builder(Context context, int themeResId) {
            super(context, themeResId);
            setContentView(R.layout.dialog_forbidden_or_remove_record);
            setGravity(Gravity.BOTTOM);
            mForbiddenTab = findViewById(R.id.tv_record_forbidden);
            mKickOutTab = findViewById(R.id.tv_record_kickout);
            mList = findViewById(R.id.ll_record_list);
            mForbiddenTab.setOnClickListener(v -> {
                mShowForbidden = true;
                refresh();
            });
            mKickOutTab.setOnClickListener(v -> {
                mShowForbidden = false;
                refresh();
            });
            // Initial refresh, so both counts read 0 and the muted tab is highlighted before any
            // data is set.
            refresh();
        }

        public Builder setData(List<LiveUserInfo> forbiddenList, List<LiveUserInfo> kickOutList) {
            // The caller's list is kept rather than copied, so its later changes appear at the
            // next refresh.
            mForbiddenList = forbiddenList != null ? forbiddenList : new ArrayList<>();
            mKickOutList = kickOutList != null ? kickOutList : new ArrayList<>();
            refresh();
            return this;
        }

        public Builder setForbiddenList(List<LiveUserInfo> forbiddenList) {
            // Keeps the current kick-out list and replaces only the muted one.
            return setData(forbiddenList, mKickOutList);
        }

        public Builder setRemoveRoomList(List<LiveUserInfo> kickOutList) {
            return setData(mForbiddenList, kickOutList);
        }

        public Builder setListener(IOperationRecallListener listener) {
            mListener = listener;
            return this;
        }

        private void refresh() {
            // The counts are always of both lists, whichever tab is active; for example, three
            // muted users give 禁言（3）.
            mForbiddenTab.setText(String.format("禁言（%s）", mForbiddenList.size()));
            mKickOutTab.setText(String.format("踢出（%s）", mKickOutList.size()));
            // The active tab gets #7B45EF and the other #999999.
            mForbiddenTab.setTextColor(mShowForbidden ? Color.parseColor("#7B45EF") : Color.parseColor("#999999"));
            mKickOutTab.setTextColor(mShowForbidden ? Color.parseColor("#999999") : Color.parseColor("#7B45EF"));
            // Snapshot of the tab, so rows built here keep labelling and recalling for this tab
            // even after mShowForbidden changes.
            boolean forbidden = mShowForbidden;
            UserRows.fill(mList, findViewById(R.id.tv_record_empty), forbidden ? mForbiddenList : mKickOutList,
                    forbidden ? "解除禁言" : "解除踢出", new UserRows.Row() {
                        @Override
                        public String label(LiveUserInfo user) {
                            // The row label comes from IMMessageMgr, keyed by user id, using the
                            // forbidden-talk or kick-out lookup to match the tab.
                            return forbidden ? IMMessageMgr.getForbiddenTalkLabel(user.getUserId())
                                    : IMMessageMgr.getKickOutLabel(user.getUserId());
                        }

                        @Override
                        public void onAction(LiveUserInfo user) {
                            // The listener is read at tap time; with none set, a tap does nothing.
                            if (mListener == null) return;
                            if (forbidden) {
                                mListener.recallForbidden(user);
                            } else {
                                mListener.recallKickout(user);
                            }
                        }
                    });
        }
    }
}
