/*
 * Shows one fan in a live-stream fans list: a circular avatar loaded from the fan's head picture
 * URL, and the nickname.
 */
package com.belveren.component.live.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cg.tvlive.bean.LiveFansBean;
import com.cg.tvlive.utils.TCUtils;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;

public class LiveFansViewHolder extends BaseRecyclerViewHolder<LiveFansBean> {

    ImageView ivFansHead;
    TextView tvFansName;

    public LiveFansViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(LiveFansBean data) {

        // The image view's own context is used for loading, so the holder needs no context of its
        // own; ic_head is passed along with the URL.
        TCUtils.showCirclePicWithUrl(ivFansHead.getContext(),ivFansHead,data.getHead_pic(),R.drawable.ic_head);

        tvFansName.setText(data.getNickname());
    }
}
