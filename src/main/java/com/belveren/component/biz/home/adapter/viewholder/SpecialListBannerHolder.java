/*
 * Binds a zone's banner list into an XBanner carousel with a page counter and click routing.
 * setData copies each banner image URL into a BannerBean list for XBanner and resets the counter
 * to 1 of N. It then loads pages through an adapter that treats page 0 specially: that page's
 * bitmap is fetched directly, and its width and height size the carousel, the item container and
 * the image view to a 355 pt width. Clicks pass the matching source banner's topic fields to
 * HomeBaseType.router, and page changes update the counter and currentPos.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.BannerBean;
import com.belveren.module_base.bean.SpecialListBean;
import com.belveren.module_base.utils.GlideUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class SpecialListBannerHolder extends BaseRecyclerViewHolder<Object> {

    XBanner bannerSpecialList;
    TextView tvSpecialListCurrentSelect;
    TextView tvSpecialListTotal;

    /**
     * Its params are cast to RecyclerView.LayoutParams, so it must be the item's root inside the
     * RecyclerView; it is resized together with the banner.
     */
    View cc_special_list_banner;
    /**
     * Updated on every page selection from the carousel's getBannerCurrentItem().
     */
    private int currentPos;
    private boolean isLeft;

    public SpecialListBannerHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(Object item) {
        // Items of any other type bind nothing, leaving the previous banner content in place.
        if (item instanceof SpecialListBean) {
            SpecialListBean data = (SpecialListBean) item;
            // The copy keeps the order of data.getBanner(), so one carousel position indexes both
            // lists.
            final List<BannerBean> dataList = new ArrayList();
            for (int i = 0; i < data.getBanner().size(); i++) {
                SpecialListBean.BannerBean bannerBean = data.getBanner().get(i);
                BannerBean bannerBeanNew = new BannerBean();
                bannerBeanNew.setUrl(bannerBean.getImg_url());
                dataList.add(bannerBeanNew);
            }

            tvSpecialListCurrentSelect.setText("1");
            tvSpecialListTotal.setText(dataList.size() + "");
            bannerSpecialList.setBannerData(com.belveren.component.R.layout.item_xbanner_item_image, dataList);

            bannerSpecialList.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    // The cast requires the root of item_xbanner_item_image to be an ImageView.
                    ImageView imageView = (ImageView) view;
                    // Only the first page drives sizing, so it is loaded as a Bitmap into a custom
                    // target that can read its pixel width and height.
                    if (position == 0) {
                        Glide.with(imageView.getContext())
                                .asBitmap()
                                .load(dataList.get(position).getUrl())
                                .listener(new RequestListener<Bitmap>() {
                                    // Both listener callbacks return false, so Glide still
                                    // delivers the result to the target below.
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        return false;
                                    }
                                })
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        imageView.setImageBitmap(resource);
                                        // The bitmap is shown before any resizing, so a failure
                                        // below still leaves the image visible. Any exception,
                                        // such as a ClassCastException when a parent uses other
                                        // params, is swallowed.
                                        try {
                                            int bmpWidth = resource.getWidth();
                                            int bmpHeight = resource.getHeight();
                                            // Skipping zero dimensions avoids dividing by a
                                            // bmpWidth of 0.
                                            if (bmpWidth != 0 && bmpHeight != 0) {
                                                ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
                                                RecyclerView.LayoutParams layoutParams1 = (RecyclerView.LayoutParams) cc_special_list_banner.getLayoutParams();
                                                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) bannerSpecialList.getLayoutParams();
                                                layoutParams.width = AdaptScreenUtils.pt2Px(355);
                                                // The height scales the image to the 355 pt width.
                                                // Example: a 1000 x 500 bitmap with pt2Px(355) =
                                                // 1065 gives 500 * 1065 / 1000 = 532 px, which is
                                                // applied to the image, the item root and the
                                                // banner. The product is computed in int before
                                                // dividing.
                                                layoutParams.height = (bmpHeight * AdaptScreenUtils.pt2Px(355)) / bmpWidth;
                                                layoutParams1.height = layoutParams.height;
                                                layoutParams1.width = AdaptScreenUtils.pt2Px(355);
                                                cc_special_list_banner.setLayoutParams(layoutParams1);
                                                imageView.setLayoutParams(layoutParams);
                                                layoutParams2.height = layoutParams.height;
                                                layoutParams2.width = AdaptScreenUtils.pt2Px(355);
                                                bannerSpecialList.setLayoutParams(layoutParams2);
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                });


                    } else {
                        // Later pages load with no size handling of their own.
                        GlideUtils.loadImage(imageView, dataList.get(position).getUrl());
                    }

                }

            });

            bannerSpecialList.setPageChangeDuration(3000);

            bannerSpecialList.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {

                    // position indexes the original banner list, which matches dataList through
                    // the copy order; the goods id is passed as router's extra.
                    SpecialListBean.BannerBean bannerBean = data.getBanner().get(position);
                    HomeBaseType.router(bannerBean.getTopic_type(), bannerBean.getTopic_content(), bannerBean.getGoods_id());
                }
            });

            bannerSpecialList.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    if (null != tvSpecialListCurrentSelect) {
                        // Page indexes are zero-based, so the counter shows i + 1.
                        tvSpecialListCurrentSelect.setText((i + 1) + "");
                    }
                    if (null != bannerSpecialList) {
                        currentPos = bannerSpecialList.getBannerCurrentItem();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
        }
    }
}
