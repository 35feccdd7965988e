/*
 * Holds the views of one live-chat row in a recycler list: the avatar, the admin mark, the text
 * message and the row container. ButterKnife.bind fills them when the holder is built.
 */
package com.belveren.component.live.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cg.tvlive.bean.LiveUserInfo;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;

public class ChatMsgViewHolder extends BaseRecyclerViewHolder<LiveUserInfo> {

    ImageView ivLiveChatHead;
    TextView tvAdminMark;
    TextView tvChatTxtMsg;
    LinearLayout llChatItem;

    public ChatMsgViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Binding a LiveUserInfo leaves every view as the layout set it.
     */
    @Override
    public void setData(LiveUserInfo data) {
    }
}
