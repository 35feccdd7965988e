/*
 * Binds the "more" tile of a special list. It shows nothing from the zone and only makes the tile
 * route, on tap, through HomeBaseType.router with the zone's topic type, content and goods id.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SpecialListBean;

public class SpecialListSecondGoodMoreHolder extends BaseRecyclerViewHolder<SpecialListBean.ZoneBean> {
    @BindView(R.id.ccSecondGoodMore)
    CanvasClipFrame ccSecondGoodMore;

    public SpecialListSecondGoodMoreHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void setData(final SpecialListBean.ZoneBean data) {
        // Each bind replaces the listener, so a recycled tile routes for the zone bound last.
        ccSecondGoodMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeBaseType.router(data.getTopic_type(),data.getTopic_content(),data.getGoods_id());
            }
        });

    }
}
