/*
 * Static helpers that bind home-page image widgets: one wires an XBanner's data, click and page
 * listeners and loads each slide through GlideUtils, several fill a PileLayout with one inflated
 * ShapedImageView avatar per entry, and two set a background picture on a layout. The pile helpers
 * all follow the same steps: inflate an item without attaching it, start the Glide load, then add
 * it to the pile. They differ only in the bean type read for the URL, the item layout, and whether
 * the pile is cleared first. No state is kept between calls.
 */
package com.belveren.component.biz.home.banner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belveren.component.R;
import com.belveren.module_base.bean.index.IndexSubBanner;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.PileLayout;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class BannerCreator {

    /**
     * The loader below casts each model to IndexBannerBean and each slide view to ImageView, so
     * data must hold only IndexBannerBean items and the banner's slides must be image views, or
     * binding throws ClassCastException.
     */
    public static void setIndexBanner(XBanner banner,
                                      List<IndexBannerBean> data,
                                      XBanner.OnItemClickListener itemClickListener,
                                      ViewPager.OnPageChangeListener listener) {
        banner.setBannerData(data);
        banner.setOnItemClickListener(itemClickListener);
        banner.setOnPageChangeListener(listener);
        // Runs for each slide as it is bound, so the picture URL is read from the bean at that
        // moment rather than cached here.
        banner.loadImage((banner1, model, view, position) -> {
            IndexBannerBean bean = ((IndexBannerBean) model);
            String banner_url = bean.getXBannerUrl();
            GlideUtils.loadImage((ImageView) view, banner_url);
        });
    }

    /**
     * @param pileLayout     看了看的头像列表
     * @param groupUserBeans 头像url 数据集
     */
    public static void initPileLayout(Context context,
                                      PileLayout pileLayout,
                                      ArrayList<IndexSubBanner.GroupUserBean> groupUserBeans) {
        // Unlike the other pile helpers this one does not call removeAllViews, so a second call
        // appends the new avatars after the ones already in the pile; a null list throws
        // NullPointerException at the loop.
        LayoutInflater inflater = LayoutInflater.from(context);
        for (IndexSubBanner.GroupUserBean pretender : groupUserBeans) {
            // attachToRoot is false so inflate returns the item itself, laid out with pileLayout's
            // params; with true it would return pileLayout and the ShapedImageView cast would
            // fail, and the item layout's root must be a ShapedImageView.
            ShapedImageView correlationUserImage
                    = (ShapedImageView) inflater
                    .inflate(R.layout.index_group_buy_pile_item,
                            pileLayout, false);
            GlideUtils.loadImage(correlationUserImage,
                    pretender.getHead_pic());
            // The view is added only after its load has started, one child per list entry, in list
            // order.
            pileLayout.addView(correlationUserImage);
        }
    }

    public static void initPileLayout(Context context,
                                      PileLayout pileLayout,
                                      List<IndexV2Bean.Topic1Bean.GroupUserBean> groupUserBeans) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Clearing first means binding the same pile twice with three users still leaves three
        // avatars, not six.
        pileLayout.removeAllViews();
        for (IndexV2Bean.Topic1Bean.GroupUserBean pretender : groupUserBeans) {
            ShapedImageView correlationUserImage
                    = (ShapedImageView) inflater
                    .inflate(R.layout.index_group_buy_pile_item,
                            pileLayout, false);
            GlideUtils.loadImage(correlationUserImage,
                    pretender.getHead_pic());
            pileLayout.addView(correlationUserImage);
        }
    }

    public static void setPileLayout(Context context,
                                     PileLayout pileLayout,
                                     List<IndexV2Bean.Topic2Bean.GroupUserBean> groupUserBeans) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Same steps as the Topic1 overload, reading head_pic from Topic2 group users instead.
        pileLayout.removeAllViews();
        for (IndexV2Bean.Topic2Bean.GroupUserBean pretender : groupUserBeans) {
            ShapedImageView correlationUserImage
                    = (ShapedImageView) inflater
                    .inflate(R.layout.index_group_buy_pile_item,
                            pileLayout, false);
            GlideUtils.loadImage(correlationUserImage,
                    pretender.getHead_pic());
            pileLayout.addView(correlationUserImage);
        }
    }

    /**
     * layoutId must inflate to a ShapedImageView, and each string is passed to GlideUtils as the
     * image. The pile is cleared first, so a row bound again shows only its own pictures.
     */
    public static void setPileLayout(Context context,
                                     int layoutId,
                                     PileLayout pileLayout,
                                     List<String> groupUserBeans) {
        LayoutInflater inflater = LayoutInflater.from(context);
        pileLayout.removeAllViews();
        for (String pretender : groupUserBeans) {
            ShapedImageView correlationUserImage
                    = (ShapedImageView) inflater
                    .inflate(layoutId,
                            pileLayout, false);
            GlideUtils.loadImage(correlationUserImage,
                    pretender);
            pileLayout.addView(correlationUserImage);
        }
    }

    /**
     * Java picks this overload over the ViewGroup one whenever the argument's static type is
     * RelativeLayout, since it is the more specific match; both pass only context, image and
     * layout on to GlideUtils.loadBackImage.
     */
    public static void setBackImage(Context context,
                                    String image,
                                    @SuppressWarnings("unused") int backId,
                                    @SuppressWarnings("unused") int layoutId,
                                    RelativeLayout layout) {
        GlideUtils.loadBackImage(context,
                image,
                layout);
    }

    public static void setBackImage(Context context,
                                    String image,
                                    int backId,
                                    int logoId,
                                    ViewGroup layout) {
        GlideUtils.loadBackImage(context,
                image,
                layout);
    }

    public static void setPileLayoutX(Context context,
                                      PileLayout pileLayout,
                                      List<IndexV2Bean.Topic2Bean.InterDataBean.GroupUserBean>
                                              groupUserBeans) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The distinct name is needed because, after erasure, a List parameter here would clash
        // with setPileLayout(Context, PileLayout, List) taking Topic2 users.
        pileLayout.removeAllViews();
        for (IndexV2Bean.Topic2Bean.InterDataBean.GroupUserBean
                pretender : groupUserBeans) {
            ShapedImageView correlationUserImage
                    = (ShapedImageView) inflater
                    .inflate(R.layout.index_group_buy_pile_item,
                            pileLayout, false);
            GlideUtils.loadImage(correlationUserImage,
                    pretender.getHead_pic());
            pileLayout.addView(correlationUserImage);
        }
    }

}
