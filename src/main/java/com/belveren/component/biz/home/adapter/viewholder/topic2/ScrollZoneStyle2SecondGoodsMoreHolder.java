/*
 * Binds a "more" tile whose data is a string pair. On tap, element 0 is parsed as the topic type
 * and element 1 is passed as content to HomeBaseType.router.
 */
package com.belveren.component.biz.home.adapter.viewholder.topic2;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.HomeBaseType;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;

public class ScrollZoneStyle2SecondGoodsMoreHolder extends BaseRecyclerViewHolder<String[]> {

    @BindView(R.id.ccSecondGoodMore)
    CanvasClipFrame ccSecondGoodMore;

    public ScrollZoneStyle2SecondGoodsMoreHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(final String[] data) {
        ccSecondGoodMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Parsing happens on each tap, not at bind, so a non-numeric first element or an
                // array shorter than two throws only when the tile is tapped.
                HomeBaseType.router(Integer.parseInt(data[0]), data[1], 0);
            }
        });
    }
}
