/*
 * Backs the chat ListView with the caller's list of LiveUserInfo, kept as the same object, so
 * messages the caller adds appear once the adapter is notified. The constructor sets the ListView
 * to stack rows from the bottom and to scroll to the end whenever data changes. getView rebinds
 * every part of a recycled row. Each bind sets a fresh click listener that asks
 * mIAudienceManageDialogListener for a dialog builder.
 */
package com.belveren.component.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belveren.component.R;
import com.cg.tvlive.bean.LiveUserInfo;
import com.cg.tvlive.dialog.AudienceManageDialog;
import com.cg.tvlive.listener.IAudienceManageDialogListener;
import com.cg.tvlive.utils.TCUtils;

import java.util.ArrayList;

/**
 * The live room's chat: one row per message ("name：text"), newest at the bottom, the list
 * following new messages. The anchor's and admins' rows carry a mark. A tap on a viewer's row
 * (not the anchor's, not a system notice) opens the audience management dialog the listener
 * makes for that viewer.
 */
public class TCChatMsgListAdapter extends BaseAdapter {

    private final Context mContext;
    private final ArrayList<LiveUserInfo> mList;
    /**
     * Null until set; while it is null, taps do nothing.
     */
    private IAudienceManageDialogListener mIAudienceManageDialogListener;

    public TCChatMsgListAdapter(Context context, ListView listView, ArrayList<LiveUserInfo> list) {
        mContext = context;
        mList = list;
        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        listView.setStackFromBottom(true);
    }

    public void setIAudienceManageDialogListener(IAudienceManageDialogListener listener) {
        mIAudienceManageDialogListener = listener;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public LiveUserInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, so each view below is reset on every call rather than keeping
        // an earlier message's state.
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_live_chat_msg, parent, false);
        LiveUserInfo info = mList.get(position);
        // User id 0 marks a system notice: it gets no head and no mark but still shows a name and
        // text.
        boolean notice = info.getUserId() == 0;
        ImageView head = view.findViewById(R.id.iv_live_chat_head);
        head.setVisibility(notice ? View.GONE : View.VISIBLE);
        if (!notice) {
            TCUtils.showCirclePicWithUrl(mContext, head, info.getAvatar(), R.drawable.ic_head);
        }
        TextView mark = view.findViewById(R.id.tv_admin_mark);
        mark.setVisibility(!notice && (info.getIsLive() == 1 || info.getIsAdmin() == 1) ? View.VISIBLE : View.GONE);
        // The text is set even when the mark is hidden; a row flagged as both anchor and admin
        // shows 主播.
        mark.setText(info.getIsLive() == 1 ? "主播" : "管理员");
        // Falls back to the user id when the nickname is empty, e.g. id 1024 saying "hi" shows
        // 1024：hi; a null message shows nothing after the colon.
        String name = TextUtils.isEmpty(info.getNickName()) ? String.valueOf(info.getUserId()) : info.getNickName();
        ((TextView) view.findViewById(R.id.tv_chat_txt_msg)).setText(name + "：" + (info.getMsg() == null ? "" : info.getMsg()));
        view.findViewById(R.id.ll_chat_item).setOnClickListener(v -> {
            if (notice || info.getIsLive() == 1 || mIAudienceManageDialogListener == null) {
                return;
            }
            AudienceManageDialog.Builder builder = mIAudienceManageDialogListener.createBuilder(info);
            // A null builder opens nothing.
            if (builder != null) {
                builder.show();
            }
        });
        return view;
    }
}
