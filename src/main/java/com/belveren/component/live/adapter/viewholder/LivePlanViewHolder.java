/*
 * Fills one planned live-stream row from a LivePlanBean: the cover image, the title and the
 * scheduled start time. Unlike the history row, it shows no status label or icon.
 */
package com.belveren.component.live.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cg.tvlive.bean.LivePlanBean;
import com.cg.tvlive.utils.LiveDateUtils;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.utils.GlideUtils;

public class LivePlanViewHolder extends BaseRecyclerViewHolder<LivePlanBean> {

    ImageView ivLiveCover;
    TextView tvLiveName;
    TextView tvLiveTime;

    public LivePlanViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(LivePlanBean data) {

        GlideUtils.loadImage(ivLiveCover, data.getCover(), 20);

        tvLiveName.setText(data.getTitle());

        // preplay_time goes through LiveDateUtils.changeDateShow with a month, day and 24-hour
        // time pattern.
        tvLiveTime.setText(LiveDateUtils.changeDateShow("MM月dd日 HH:mm",data.getPreplay_time()));
    }
}
