/*
 * Fills one live-stream row from a LivePlanBean: cover image, title, start time, and a status
 * label with a matching icon. setData loads the cover and sets the title, picks the label and icon
 * from the numeric status, then writes the formatted preplay time last. tintDrawable is a static
 * helper that returns a tinted, wrapped drawable.
 */
package com.belveren.component.live.adapter.viewholder;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cg.tvlive.bean.LivePlanBean;
import com.cg.tvlive.utils.LiveDateUtils;
import com.cg.tvlive.utils.TCUtils;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.ResUtil;

public class LiveHisViewHolder extends BaseRecyclerViewHolder<LivePlanBean> implements View.OnClickListener {

    ImageView ivLiveCover;
    TextView tvLiveName;
    TextView tvLiveStatus;
    TextView tvLiveTime;
    ImageView ivLiveStatus;

    public LiveHisViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(LivePlanBean data) {

        GlideUtils.loadImage(ivLiveCover, data.getCover(), 20);

        tvLiveName.setText(data.getTitle());

        // The formatted time set at the end of setData replaces this raw value.
        tvLiveTime.setText(data.getPreplay_time() + "");

        // Statuses 1, 3 and 4 show the popularity count with the popularity icon. Status 2 shows
        // the paused label with that icon but no count. Statuses 0 and 5 share the time icon for
        // not-started and cancelled. Status 6 shows expired. Any other status leaves the label and
        // icon that a recycled row last showed.
        switch (data.getStatus()) {
            case 0:
                tvLiveStatus.setText("未开始");
                ivLiveStatus.setImageDrawable(ResUtil.getDrawable(R.drawable.ic_start_or_cancel_live_time));
                break;
            case 1:
                // The popularity goes through TCUtils.getTenThousandShowStr with the 万 unit, and
                // 人气 is then placed after it.
                tvLiveStatus.setText(String.format("%s人气", TCUtils.getTenThousandShowStr(data.getPopularity(), "万")));
                ivLiveStatus.setImageDrawable(ResUtil.getDrawable(R.drawable.ic_live_popularity));
                break;
            case 5:
                tvLiveStatus.setText("已取消");
                ivLiveStatus.setImageDrawable(ResUtil.getDrawable(R.drawable.ic_start_or_cancel_live_time));
                break;
            case 2:
                tvLiveStatus.setText("直播暂停");
                ivLiveStatus.setImageDrawable(ResUtil.getDrawable(R.drawable.ic_live_popularity));
                break;
            case 3:
                tvLiveStatus.setText(String.format("%s人气", TCUtils.getTenThousandShowStr(data.getPopularity(), "万")));
                ivLiveStatus.setImageDrawable(ResUtil.getDrawable(R.drawable.ic_live_popularity));
                break;
            case 4:
                tvLiveStatus.setText(String.format("%s人气", TCUtils.getTenThousandShowStr(data.getPopularity(), "万")));
                ivLiveStatus.setImageDrawable(ResUtil.getDrawable(R.drawable.ic_live_popularity));
                break;
            case 6:
                tvLiveStatus.setText("已过期");
                ivLiveStatus.setImageDrawable(ResUtil.getDrawable(R.drawable.ic_live_overdue));
                break;

        }
        // The pattern gives month and day, then the 24-hour time.
        tvLiveTime.setText(LiveDateUtils.changeDateShow("MM月dd日 HH:mm",data.getPreplay_time()));


    }

    /**
     * DrawableCompat.wrap returns a drawable that can carry a tint list on older platform versions
     * too. The tint is applied to the wrapped drawable, so callers must use the returned one in
     * place of the one they passed.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);

        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }

    @Override
    public void onClick(View view) {
    }
}
