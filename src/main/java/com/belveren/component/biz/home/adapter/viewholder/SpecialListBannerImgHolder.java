/*
 * Shows only the first banner of a zone as a full-width image, and a click routes through
 * HomeBaseType.router with that banner's topic type, content and goods id. When the list is null
 * or empty, nothing is loaded and no click listener is set.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.SpecialListBean;

public class SpecialListBannerImgHolder extends BaseRecyclerViewHolder<SpecialListBean> {

    ImageView ivSpecialListBannerImg;

    public SpecialListBannerImgHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(SpecialListBean data) {
        if (data.getBanner() != null && data.getBanner().size() > 0) {
            // The placeholder is the transparent color, so the slot stays empty until the
            // cross-fade brings the image in.
            Glide.with(ivSpecialListBannerImg.getContext())
                    .load(data.getBanner().get(0).getImg_url())
                    .placeholder(com.belveren.component.R.color.transparent)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Once the image arrives, the view switches to full width with
                            // wrap-content height and adjustViewBounds, so its height follows the
                            // image's aspect ratio. Returning false lets Glide still set the
                            // drawable into the view.
                            ViewGroup.LayoutParams lp1 = ivSpecialListBannerImg.getLayoutParams();
                            lp1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            lp1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            ivSpecialListBannerImg.setLayoutParams(lp1);
                            ivSpecialListBannerImg.setAdjustViewBounds(true);
                            return false;
                        }
                    })
                    .into(ivSpecialListBannerImg);

            // Captured here, so the click routes with the banner bound at this moment.
            SpecialListBean.BannerBean bannerBean = data.getBanner().get(0);

            ivSpecialListBannerImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeBaseType.router(bannerBean.getTopic_type(), bannerBean.getTopic_content(), bannerBean.getGoods_id());
                }
            });
        }

    }
}
