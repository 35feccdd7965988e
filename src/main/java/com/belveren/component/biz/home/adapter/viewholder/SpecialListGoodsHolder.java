/*
 * Binds one goods zone: a background image, a horizontal list of the zone's goods, and a clickable
 * clip frame that routes to the zone's topic. Each bind builds a new LinearLayoutManager from the
 * constructor's context and a new SpecialListSecondGoodAdapter. That adapter receives the zone
 * through setCidAndTitle and then its goods through setData. The frame's top and bottom margins
 * come from the zone's margin type.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.widget.CanvasClipLine;
import com.belveren.component.biz.home.adapter.SpecialListSecondGoodAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SpecialListBean;
import com.belveren.module_base.utils.GlideUtils;

import java.util.List;

public class SpecialListGoodsHolder extends BaseRecyclerViewHolder<SpecialListBean.ZoneBean> {

    ImageView ivGoodsBg;
    RecyclerView rlSpecialGoods;
    CanvasClipLine ccSpecialListGoods;

    /**
     * The context given at construction, used only to build the horizontal layout manager.
     */
    private Context context;

    public SpecialListGoodsHolder(Context context, View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.context = context;
    }

    @Override
    public void setData(SpecialListBean.ZoneBean data) {
        GlideUtils.loadImage(ivGoodsBg, data.getImage());
        // A fresh layout manager and adapter are created on each bind, so a recycled holder does
        // not keep the previous zone's goods.
        rlSpecialGoods.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        SpecialListSecondGoodAdapter goodsAdapter = new SpecialListSecondGoodAdapter();
        goodsAdapter.setCidAndTitle(data);
        rlSpecialGoods.setAdapter(goodsAdapter);
        List<SpecialListBean.ZoneBean.GoodsBeanX> goods = data.getGoods();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ccSpecialListGoods.getLayoutParams();
        // The margin type picks 10 pt spacing: 0 none, 1 top, 2 bottom, 3 both. Any other value
        // leaves the margins from the last bind, which matters for recycled holders.
        switch (data.getMargin_type()) {
            case 0:
                layoutParams.topMargin = AdaptScreenUtils.pt2Px(0);
                layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(0);
                break;
            case 1:
                layoutParams.topMargin = AdaptScreenUtils.pt2Px(10);
                layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(0);
                break;
            case 2:
                layoutParams.topMargin = AdaptScreenUtils.pt2Px(0);
                layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(10);
                break;
            case 3:
                layoutParams.topMargin = AdaptScreenUtils.pt2Px(10);
                layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(10);
                break;
            default:
                break;
        }
        ccSpecialListGoods.setLayoutParams(layoutParams);
        goodsAdapter.setData(goods);

        ccSpecialListGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The zone's own topic fields drive routing, with its goods id passed as the
                // extra.
                HomeBaseType.router(data.getTopic_type(), data.getTopic_content(), data.getGoods_id());

            }
        });

    }
}
