/*
 * Shows one image entry of a special list. It loads the zone's picture, routes a tap through
 * HomeBaseType.router with the zone's topic type, content and goods id, and sets the clip frame's
 * vertical margins from the zone's margin type.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SpecialListBean;
import com.belveren.module_base.utils.GlideUtils;

public class SpecialListImgHolder extends BaseRecyclerViewHolder<SpecialListBean.ZoneBean> {

    @BindView(R.id.iv_special_list_img)
    ImageView ivSpecialListImg;
    @BindView(R.id.ccSpecialListImg)
    CanvasClipFrame ccSpecialListImg;


    public SpecialListImgHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    @Override
    public void setData(final SpecialListBean.ZoneBean data) {

        GlideUtils.loadImage(ivSpecialListImg, data.getImage());
        // The listener captures this bind's data and is replaced on every bind, so a tap on a
        // recycled holder routes to the zone bound last.
        ivSpecialListImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeBaseType.router(data.getTopic_type(),data.getTopic_content(),data.getGoods_id());
            }
        });


        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) ccSpecialListImg.getLayoutParams();
        // The margin type picks which edges get 10pt, converted to pixels: 0 sets neither, 1 top
        // only, 2 bottom only, 3 both. Any other value falls through with the params unchanged, so
        // the previous bind's margins stay.
        switch (data.getMargin_type()) {
            case 0:
                lp.topMargin=AdaptScreenUtils.pt2Px(0);
                lp.bottomMargin=AdaptScreenUtils.pt2Px(0);

                break;
            case 1:
                lp.topMargin=AdaptScreenUtils.pt2Px(10);
                lp.bottomMargin=AdaptScreenUtils.pt2Px(0);
                break;
            case 2:
                lp.topMargin=AdaptScreenUtils.pt2Px(0);
                lp.bottomMargin=AdaptScreenUtils.pt2Px(10);
                break;
            case 3:
                lp.topMargin=AdaptScreenUtils.pt2Px(10);
                lp.bottomMargin=AdaptScreenUtils.pt2Px(10);
                break;
        }
        // Setting the params back is what makes the view request a layout pass with the changed
        // margins.
        ccSpecialListImg.setLayoutParams(lp);
    }
}
