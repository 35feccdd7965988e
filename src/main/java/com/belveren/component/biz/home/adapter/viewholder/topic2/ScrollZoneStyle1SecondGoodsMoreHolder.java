/*
 * Binds a "more" tile from the IndexV2Bean topic itself, not from one of its goods, and only wires
 * a tap on the tile to HomeBaseType.router.
 */
package com.belveren.component.biz.home.adapter.viewholder.topic2;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.HomeBaseType;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.index.IndexV2Bean;

public class ScrollZoneStyle1SecondGoodsMoreHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean> {
    @BindView(R.id.ccSecondGoodMore)
    CanvasClipFrame ccSecondGoodMore;

    public ScrollZoneStyle1SecondGoodsMoreHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(final IndexV2Bean.Topic2Bean topic2Bean) {
        ccSecondGoodMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the topic is bound here, so a literal 0 fills router's third argument.
                HomeBaseType.router(topic2Bean.getTopic_type(), topic2Bean.getTopic_content(), 0);
            }
        });

    }
}
