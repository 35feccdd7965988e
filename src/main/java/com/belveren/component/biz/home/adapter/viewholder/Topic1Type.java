/*
 * Builds the home page's topic rows as RecyclerView view holders, one per layout: four images,
 * three images, a horizontal carousel, an ad image, group-buy info, an embedded H5 page and a
 * blank row. Each holder is bound by ButterKnife in its constructor. setData casts its input to
 * IndexV2Bean.Topic1Bean and loads images through GlideUtils. Most holders then call the shared
 * helpers setHeight, setPandding, setBackImage and router. Clicks come in through each holder's
 * onClick and are routed from the bean's topic_type and topic_content. The group-buy holder also
 * listens on the default EventBus for refreshed joiner counts.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.biz.home.banner.BannerCreator;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.PileLayout;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The int constants below are view-type codes that select which holder a row uses.
 */
public class Topic1Type extends HomeBaseType {
    //四图样式
    public static final int 四图样式 = 0x1100;
    //三图样式
    public static final int 三图样式 = 0x1101;
    //轮播样式
    public static final int 轮播样式 = 0x1102;
    //团购信息样式
    public static final int 团购信息样式 = 0x1200;
    //广告图样式
    public static final int 广告图样式 = 0x1300;
    //h5样式
    public static final int H5样式 = 0x1400;
    //空白展示
    public static final int 空白样式 = 0x1500;


    /**
     * Placeholder row: setData ignores its input, so the item shows only its inflated layout.
     */
    public static class BlankViewHolder extends BaseRecyclerViewHolder {

        public BlankViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(Object data) {

        }
    }

    /**
     * Single full-width image row. Its size, padding and background all come from one Topic1Bean.
     */
    public static class AdImageViewHolder extends BaseRecyclerViewHolder {

        ImageView mImageView1;
        IndexV2Bean.Topic1Bean mTopic1Bean;
        ViewGroup parent;
        ViewGroup child;

        public AdImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(Object data) {
            mTopic1Bean = (IndexV2Bean.Topic1Bean) data;
            // The height comes from the bean's image_info width and height, and the resulting size
            // is applied to both the parent and the image.
            setHeight(mTopic1Bean.image_info.width, mTopic1Bean.image_info.height, 375.0F, parent, mImageView1);
            GlideUtils.loadImage(mImageView1, mTopic1Bean.image);
            // 设置内边距
            setPandding(parent, mTopic1Bean.margin_type, AdaptScreenUtils.pt2Px(10.0F));
            // 设置背景
            setBackImage(parent, mTopic1Bean.backdrop_type, mTopic1Bean.backdrop_content);
        }

        /**
         * Unlike the multi-image holders, this passes goods_id to router. Nothing happens before
         * setData has stored a bean.
         */
        public void onClick(View view) {
            if (mTopic1Bean == null) return;
            switch (view.getId()) {
                case R.id.iv_image1:
                    router(mTopic1Bean.topic_type, mTopic1Bean.topic_content,mTopic1Bean.goods_id);
                    break;
            }
        }
    }

    /**
     * Horizontal carousel of hc_detail images. Its slider, main_line, moves inside
     * fl_horizontal_line in proportion to how far the list has scrolled.
     */
    public static class CarouselViewHolder extends BaseRecyclerViewHolder {

        RecyclerView rv_sub_banner;
        ViewGroup parent;
        ViewGroup fl_horizontal_line;
        View main_line;
        IndexV2Bean.Topic1Bean mData;
        /**
         * Running total of every dx from onScrolled, used as the current horizontal offset of the
         * list.
         */
        float endX = 0;  // 记录滑动的X坐标

        public CarouselViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout manager must be set before any adapter is attached; without it the
            // RecyclerView lays out no items.
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(rv_sub_banner.getContext());
            linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_sub_banner.setLayoutManager(linearLayoutManager1);

            // Removes any earlier listeners so this one alone drives the slider.
            rv_sub_banner.clearOnScrollListeners();
            rv_sub_banner.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // 1. 计算出来一共能滑动多少
                    float lengthFull = rv_sub_banner.computeHorizontalScrollRange() - AdaptScreenUtils.pt2Px(355);
                    endX = endX + dx;
                    // 2. 计算百分比
                    float percent = endX / lengthFull;
                    // 3. 控制滑块移动
                    int fullPercentLength = ((ViewGroup) (main_line.getParent())).getWidth() - main_line.getWidth();
                    main_line.setTranslationX(fullPercentLength * percent);

                }
            });
        }

        @Override
        public void setData(Object data) {
            // The row binds only once: later setData calls, such as a rebind after recycling, keep
            // the first bean and the adapter built for it.
            if (mData != null) return;
            mData = (IndexV2Bean.Topic1Bean) data;
            // With no hc_detail entries, the line is hidden and the method returns. Height,
            // padding and background are then left unset.
            if(mData.hc_detail == null || mData.hc_detail.isEmpty()){
                fl_horizontal_line.setVisibility(View.GONE);
                return;
            }
            // Only the first item's image size sets the list height, so all items are assumed to
            // share it.
            setHeight(mData.hc_detail.get(0).image_info.width, mData.hc_detail.get(0).image_info.height, 173.0F, parent, rv_sub_banner);
            // 创建适配器
            TopCatInner2Adapter topCatInnerAdapter1 = new TopCatInner2Adapter();
            topCatInnerAdapter1.setData(mData.hc_detail);
            rv_sub_banner.setAdapter(topCatInnerAdapter1);
            // 控制横线的显示
            if (mData.hc_detail.size() < 3) {
                fl_horizontal_line.setVisibility(View.GONE);
            } else {
                fl_horizontal_line.setVisibility(View.VISIBLE);
                // 增加父布局高度以容纳横线
                ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
                // This reads the height that setHeight has just given rv_sub_banner, so it must
                // run after setHeight.
                layoutParams.height = rv_sub_banner.getLayoutParams().height + AdaptScreenUtils.pt2Px(13);
                parent.setLayoutParams(layoutParams);
            }

            // 设置内边距
            setPandding(parent, mData.margin_type, AdaptScreenUtils.pt2Px(10.0F));
            // 设置背景
            setBackImage(parent, mData.backdrop_type, mData.backdrop_content);
        }

        /**
         * Adapter for the carousel items, using one item layout for every view type.
         */
        class TopCatInner2Adapter extends BaseRecyclerAdapter<IndexV2Bean.Topic1Bean.HcDetailBean, TopCatInnerHolder2> {

            @Override
            protected int getItemLayoutId(int viewType) {
                return R.layout.index_group_buy_middle_banner_item2;
            }

            @Override
            public TopCatInnerHolder2 onCreateViewHolder(ViewGroup parent, View view, int viewType) {
                return new TopCatInnerHolder2(view);
            }

            @Override
            public void onConvert(TopCatInnerHolder2 topCatInnerHolder, IndexV2Bean.Topic1Bean.HcDetailBean t, int position, List<Object> payloads) {
                // Passes the position and the last index so setItemMargin can treat the first and
                // last items apart from the middle ones.
                setItemMargin(position, getData().size() - 1, topCatInnerHolder.mImageView1, AdaptScreenUtils.pt2Px(5.0F));
                topCatInnerHolder.setData(t);
            }
        }

        /**
         * Inner holder for one carousel item, declared as an inner (non-static) class of
         * CarouselViewHolder.
         */
        class TopCatInnerHolder2 extends BaseRecyclerViewHolder<IndexV2Bean.Topic1Bean.HcDetailBean> {
            ImageView mImageView1;
            IndexV2Bean.Topic1Bean.HcDetailBean mData;

            public TopCatInnerHolder2(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void setData(IndexV2Bean.Topic1Bean.HcDetailBean data) {
                mData = data;
                GlideUtils.loadImage(mImageView1, mData.image);
            }

            /**
             * Carousel items route with a null goods id; taps before setData are ignored.
             */
            public void onClick(View view) {
                if (mData == null) return;
                switch (view.getId()) {
                    case R.id.iv_middle_banner_left:
                        router(mData.topic_type, mData.topic_content,null);
                        break;
                }
            }
        }
    }

    /**
     * Row of three images taken from hc_detail. It needs at least three entries, or get(1) or
     * get(2) throws IndexOutOfBoundsException.
     */
    public static class ThreeImageViewHolder extends BaseRecyclerViewHolder {

        IndexV2Bean.Topic1Bean mData;

        ImageView mImageView1;
        ImageView mImageView2;
        ImageView mImageView3;
        ViewGroup parent;
        ViewGroup child;

        public ThreeImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(Object data) {
            mData = (IndexV2Bean.Topic1Bean) data;
            // All three images take the first item's size.
            setHeight(mData.hc_detail.get(0).image_info.width, mData.hc_detail.get(0).image_info.height, 116.0F, parent, mImageView1, mImageView2, mImageView3);
            GlideUtils.loadImage(mImageView1, mData.hc_detail.get(0).image);
            GlideUtils.loadImage(mImageView2, mData.hc_detail.get(1).image);
            GlideUtils.loadImage(mImageView3, mData.hc_detail.get(2).image);
            // 设置内边距
            setPandding(parent, mData.margin_type, AdaptScreenUtils.pt2Px(10.0F));
            // 设置背景
            setBackImage(parent, mData.backdrop_type, mData.backdrop_content);
        }

        /**
         * Each case maps an image ID to the hc_detail entry at the same index (0 to 2) and routes
         * with a null goods id.
         */
        public void onClick(View view) {
            if (data == null) return;
            switch (view.getId()) {
                case R.id.iv_group_buy_sub_type_1:
                    router(mData.hc_detail.get(0).topic_type, mData.hc_detail.get(0).topic_content,null);
                    break;
                case R.id.iv_group_buy_sub_type_2:
                    router(mData.hc_detail.get(1).topic_type, mData.hc_detail.get(1).topic_content,null);
                    break;
                case R.id.iv_group_buy_sub_type_3:
                    router(mData.hc_detail.get(2).topic_type, mData.hc_detail.get(2).topic_content,null);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Row of four images taken from hc_detail. It needs at least four entries, or the get calls
     * below throw IndexOutOfBoundsException.
     */
    public static class FourImageViewHolder extends BaseRecyclerViewHolder {

        IndexV2Bean.Topic1Bean mData;

        ImageView mImageView1;
        ImageView mImageView2;
        ImageView mImageView3;
        ImageView mImageView4;
        ViewGroup parent;
        ViewGroup child;


        public FourImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(Object data) {
            mData = (IndexV2Bean.Topic1Bean) data;
            // The first entry's image size sets the height for the parent and all four images.
            setHeight(mData.hc_detail.get(0).image_info.width, mData.hc_detail.get(0).image_info.height, 86.5F, parent, mImageView1, mImageView2, mImageView3, mImageView4);

            GlideUtils.loadImage(mImageView1, mData.hc_detail.get(0).image);
            GlideUtils.loadImage(mImageView2, mData.hc_detail.get(1).image);
            GlideUtils.loadImage(mImageView3, mData.hc_detail.get(2).image);
            GlideUtils.loadImage(mImageView4, mData.hc_detail.get(3).image);

            // 设置内边距
            setPandding(parent, mData.margin_type, AdaptScreenUtils.pt2Px(10.0F));
            // 设置背景
            setBackImage(parent, mData.backdrop_type, mData.backdrop_content);
        }

        /**
         * The switch maps the image IDs to hc_detail indexes 0 to 3. A click before setData
         * returns early because mData is still null.
         */
        public void onClick(View view) {
            if (mData == null) return;
            switch (view.getId()) {
                case R.id.iv_group_buy_sub_type_1:
                    router(mData.hc_detail.get(0).topic_type, mData.hc_detail.get(0).topic_content,null);
                    break;
                case R.id.iv_group_buy_sub_type_2:
                    router(mData.hc_detail.get(1).topic_type, mData.hc_detail.get(1).topic_content,null);
                    break;
                case R.id.iv_group_buy_sub_type_3:
                    router(mData.hc_detail.get(2).topic_type, mData.hc_detail.get(2).topic_content,null);
                    break;
                case R.id.iv_group_buy_sub_type_4:
                    router(mData.hc_detail.get(3).topic_type, mData.hc_detail.get(3).topic_content,null);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows group-buy joiners as stacked avatars, a count, and a title split around a marker. It
     * registers with the default EventBus on construction so that the count and avatars can be
     * refreshed later. It leaves the EventBus when its view is detached and rejoins on reattach.
     */
    public static class GroupBuyInfoViewHolder extends BaseRecyclerViewHolder {

        PileLayout pile_group_buy_join;
        TextView tv_index_group_buy_join_num;
        ImageView iv_index_group_buy_join;
        TextView tv_text1;
        TextView tv_text2;
        ViewGroup parent;


        IndexV2Bean.Topic1Bean mData;

        public GroupBuyInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Registers as soon as the holder is built, since the view may not be attached yet.
            // The attach listener below keeps registration in line with window attachment.
            EventBus.getDefault().register(this);
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // isRegistered guards against a second register, which EventBus rejects for a
                    // subscriber already registered.
                    if (!EventBus.getDefault().isRegistered(GroupBuyInfoViewHolder.this)) {
                        EventBus.getDefault().register(GroupBuyInfoViewHolder.this);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (EventBus.getDefault().isRegistered(GroupBuyInfoViewHolder.this)) {
                        EventBus.getDefault().unregister(GroupBuyInfoViewHolder.this);
                    }
                }
            });
        }

        @Override
        public void setData(Object data) {
            // The row binds only once; later counts arrive through onMessageEvent instead of a
            // rebind.
            if (mData != null) return;
            mData = (IndexV2Bean.Topic1Bean) data;
            BannerCreator.initPileLayout(pile_group_buy_join.getContext(), pile_group_buy_join, mData.group_user);
            // The empty-string prefix makes this an int-to-String conversion;
            // TextView.setText(int) would treat the number as a resource ID.
            tv_index_group_buy_join_num.setText("" + mData.group_user_num);
            // With no image URL, a bundled fire icon is shown instead.
            if (TextUtils.isEmpty(mData.image)){
                GlideUtils.loadImage(iv_index_group_buy_join,R.drawable.index_icon_fire);
            }else{
                GlideUtils.loadImage(iv_index_group_buy_join,mData.image);
            }

            if (!TextUtils.isEmpty(mData.title)) {
                // Every occurrence of the first marker is removed, then the title is split on the
                // second marker. A title of X, marker, Y gives tv_text1 = X and tv_text2 = Y. With
                // no marker, only tv_text1 is set.
                String[] temp = mData.title.replace("#用户头像#", "").split("#用户人数#");
                if (temp.length >= 1) {
                    tv_text1.setText(temp[0]);
                    if (temp.length > 1) {
                        tv_text2.setText(temp[1]);
                    }
                }
            }
            // 设置背景
            setBackImage(parent, mData.backdrop_type, mData.backdrop_content);
        }

        /**
         * Refreshes only the avatars and the count; the title, icon and background keep their
         * values from setData.
         */
        void updata(IndexV2Bean.Topic1Bean group_user_bean) {
            BannerCreator.initPileLayout(pile_group_buy_join.getContext(), pile_group_buy_join, group_user_bean.group_user);
            tv_index_group_buy_join_num.setText("" + group_user_bean.group_user_num);
        }

        /**
         * Runs on the main thread because it touches views. Events whose message differs from
         * IndexGroupMsg are ignored, and a matching event's data must be a Topic1Bean.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageEvent(MessageEvent event) {
            if ("IndexGroupMsg".equals(event.getMessage())) {
                updata((IndexV2Bean.Topic1Bean) event.getData());
            }
        }
    }

    /**
     * Row that embeds an H5 page in a bridge web view. A tap overlay above it routes through
     * router.
     */
    public static class H5StyleViewHolder extends BaseRecyclerViewHolder {

        IndexV2Bean.Topic1Bean mData;
        ViewGroup parent;
        BridgeWebView webView;

        public H5StyleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The settings are applied once per holder, before any URL is loaded in setData.
            WebSettings webSettings = webView.getSettings();
            //如果访问的页面中有Javascript，则webview必须设置支持Javascript。
            webSettings.setJavaScriptEnabled(true);
            //支持页面的viewport设置
            webSettings.setUseWideViewPort(true);
            // 以概览模式加载页面
            webSettings.setLoadWithOverviewMode(true);
            //允许访问文件
            webSettings.setAllowFileAccess(true);
            // Zoom controls are off and geolocation is disabled.
            webSettings.setBuiltInZoomControls(false);
            //关闭定位
            webSettings.setGeolocationEnabled(false);
            //开启DOM storage API 功能
            webSettings.setDomStorageEnabled(true);
            webView.setHorizontalScrollBarEnabled(false);
        }

        @Override
        public void setData(Object data) {
            // The page loads only on the first bind; later binds neither reload the URL nor resize
            // the view.
            if (mData != null) return;

            mData = (IndexV2Bean.Topic1Bean) data;
            // The web view's height is the extend height converted from pt to px. The new layout
            // params take effect on the next layout pass.
            webView.getLayoutParams().height = AdaptScreenUtils.pt2Px(mData.extend.getHeight());
            webView.loadUrl(mData.extend.getH5_url());
            // The parent gets the same 375-to-375 ratio, so its size follows extend.height as
            // well.
            setHeight(375, mData.extend.height, 375, parent);
            setPandding(parent, mData.margin_type, AdaptScreenUtils.pt2Px(10));
        }

        /**
         * Every tap on the overlay routes with the row's own topic and goods id, whatever was
         * touched inside the page.
         */
        public void onClick(View view) {
            if (mData == null) return;
            router(mData.topic_type, mData.topic_content, mData.goods_id);
        }
    }
}
