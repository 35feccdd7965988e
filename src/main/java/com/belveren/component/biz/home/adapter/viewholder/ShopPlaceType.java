/*
 * Supplies the view holders for a family of home-list item styles: a group-buy block with its own
 * nested list, four-image and three-image rows, a horizontal carousel, a single ad image and an
 * embedded web page. Each holder binds its views through ButterKnife in its constructor. setData
 * then casts the incoming object to IndexV2Bean.ShopPlaceBean, loads images with GlideUtils and
 * applies height, margin or padding and background through HomeBaseType helpers. Clicks pick the
 * tapped entry and pass its topic_type, topic_content and sometimes goods_id to
 * HomeBaseType.router. The group-buy and web holders keep the first bean they receive and ignore
 * later binds.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.biz.home.banner.BannerCreator;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.utils.DividerFactory;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.PileLayout;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import java.util.ArrayList;
import java.util.List;

public class ShopPlaceType extends HomeBaseType {
    // 16640
    public static final int 团购场 = 0x4100;
    // 16641
    public static final int 四图样式 = 0x4101;
    // 16642
    public static final int 三图样式 = 0x4102;
    // 16643
    public static final int 轮播样式 = 0x4103;
    // 16896
    public static final int 广告图样式 = 0x4200;
    // 17152
    public static final int H5样式 = 0x4300;

    /**
     * Shows a top image over a vertical nested list whose rows come from hc_detail; the nested
     * adapter picks a row layout for each entry.
     */
    public static class GroupBuyHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.rv_index_spec_group_buy_content)
        RecyclerView recyclerView;
        @BindView(R.id.iv_index_spec_top)
        ImageView iv_index_spec_top;
        @BindView(R.id.rl_inner_container)
        CanvasClipFrame rl_inner_container;
        @BindView(R.id.parent)
        ViewGroup parent;
        @BindView(R.id.rl_top2)
        ViewGroup rl_top2;
        @BindView(R.id.vg_bg)
        ViewGroup vg_bg;

        /**
         * This is set on the first setData and never reset, so it also serves as the already-bound
         * flag; the nested holders' click guards read this same field through the enclosing
         * instance.
         */
        IndexV2Bean.ShopPlaceBean mData;
        View itemView;

        public GroupBuyHolder(View itemView) {
            super(itemView);
            // bind must run first, because the view fields used below stay null until the binding
            // object fills them.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
            // Up to 20 off-screen rows are kept in the view cache, and fixed size tells the list
            // that its own size does not depend on the adapter's contents.
            recyclerView.setItemViewCacheSize(20);
            recyclerView.setHasFixedSize(true);
            recyclerView.setDrawingCacheEnabled(true);
            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            recyclerView.addItemDecoration(DividerFactory.VERTICAL_NO_LAST);
            // The layout manager is set once here, and setData only installs the adapter.
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }

        @Override
        public void setData(Object data) {
            // the content is bound only once
            if (mData != null) {
                // A holder bound again with a different bean keeps showing the first one, since
                // nothing here clears mData.
                return;
            }
            mData = (IndexV2Bean.ShopPlaceBean) data;
            GlideUtils.loadImageNoPlaceholder(iv_index_spec_top, mData.image);

            // A fresh adapter is filled with hc_detail before it is attached, so the list has its
            // rows as soon as it is set.
            ShopPlaceAdapter adapter = new ShopPlaceAdapter();
            adapter.setData(mData.hc_detail);
            recyclerView.setAdapter(adapter);

            // Margins on rl_top2, the inner container's color and the parent's backdrop are
            // applied after the list is attached; the inner container always gets type 0 with
            // inner_backcolor.
            HomeBaseType.setMargins(rl_top2, mData.margin_type, AdaptScreenUtils.pt2Px(10.0F));
            HomeBaseType.setBackImage(rl_inner_container, 0, mData.inner_backcolor);
            HomeBaseType.setBackImage(parent,mData.backdrop_type,mData.backdrop_content);
        }

        /**
         * Chooses between two row kinds by hcd_type and passes each row's entry straight to that
         * holder's setData.
         */
        class ShopPlaceAdapter extends BaseRecyclerAdapter {
            @Override
            protected int getItemLayoutId(int viewType) {
                // View type 0 maps to the normal layout and every other value to the bottom
                // layout; onCreateViewHolder keeps the same split, so each layout meets its
                // matching holder.
                if (viewType == 0) {
                    return R.layout.index_group_buy_spec_normal_recycler_item;
                } else {
                    return R.layout.index_group_buy_spec_bottom_recycler_item;
                }
            }

            @Override
            public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
                if (viewType == 0) {
                    return new NormalHolder(itemView);
                } else {
                    return new WelfareHolder(itemView);
                }
            }


            @Override
            public int getItemViewType(int position) {
                // Only hcd_type 0 yields type 0. For example, hcd_type 0 gives a NormalHolder with
                // the normal layout, while hcd_type 2 gives 1 and a WelfareHolder with the bottom
                // layout.
                return ((IndexV2Bean.ShopPlaceBean.HcDetailBeanX) getData().get(position)).hcd_type == 0 ? 0 : 1;
            }

            @Override
            public void onConvert(BaseRecyclerViewHolder holder, Object data, int position, List payloads) {
                // The payloads list is ignored, so every update rebinds the whole row.
                holder.setData(data);
            }

            /**
             * Row for hcd_type 0, showing a title, the first tag, a pile of user heads and a strip
             * of product tiles built from inter_data.
             */
            public class NormalHolder extends BaseRecyclerViewHolder {
                @BindView(R.id.tv_index_special_group_buy_title_item)
                TextView tv_index_special_group_buy_title_item;
                @BindView(R.id.tv_index_special_group_buy_desc_item)
                TextView tv_index_special_group_buy_desc_item;
                @BindView(R.id.iv_normal_fire)
                ImageView iv_normal_fire;
                @BindView(R.id.pile_group_buy_join)
                PileLayout pile_group_buy_join;
                @BindView(R.id.vg_normal_image_item)
                LinearLayoutCompat vg_normal_image_item;

                IndexV2Bean.ShopPlaceBean.HcDetailBeanX hcDetailBeanX;

                public NormalHolder(View converView) {
                    super(converView);
                    ButterKnife.bind(this, converView);
                }

                @Override
                public void setData(Object inData) {
                    hcDetailBeanX = ((IndexV2Bean.ShopPlaceBean.HcDetailBeanX) inData);
                    tv_index_special_group_buy_title_item.setText(hcDetailBeanX.title);

                    // Only the first tag's name is shown; a null or empty tag list hides the text
                    // with GONE, so it takes no space.
                    if (hcDetailBeanX.tag != null && !hcDetailBeanX.tag.isEmpty()) {
                        tv_index_special_group_buy_desc_item.setVisibility(View.VISIBLE);
                        tv_index_special_group_buy_desc_item.setText(hcDetailBeanX.tag.get(0).name);
                    } else {
                        tv_index_special_group_buy_desc_item.setVisibility(View.GONE);
                    }

                    ArrayList<String> pileArray = new ArrayList<>();
                    // group_user must not be null, since the loop iterates it directly; an empty
                    // list yields an empty pile.
                    for (IndexV2Bean.ShopPlaceBean.HcDetailBeanX.GroupUserBean groupUserBean : hcDetailBeanX.group_user) {
                        pileArray.add(groupUserBean.head_pic);
                    }

                    BannerCreator.setPileLayout(itemView.getContext(), R.layout.index_group_buy_pile_item,
                            pile_group_buy_join, pileArray);

                    // Existing children of vg_normal_image_item are removed before the tiles are
                    // added.
                    vg_normal_image_item.removeAllViews();
                    for (int i = 0; i < hcDetailBeanX.inter_data.size(); i++) {
                        IndexV2Bean.ShopPlaceBean.HcDetailBeanX.InterDataBean interDataBean = hcDetailBeanX.inter_data.get(i);
                        // Inflating with attachToRoot false gives the tile layout params from
                        // vg_normal_image_item while deferring the add to the end of the loop
                        // body.
                        View img_item = LayoutInflater.from(itemView.getContext()).inflate(R.layout.index_group_buy_spec_normal_image_item, vg_normal_image_item, false);
                        ImageView iv_icon = (ImageView) img_item.findViewById(R.id.iv_icon);
                        TextView bt_sales_sum = (TextView) img_item.findViewById(R.id.bt_sales_sum);
                        PriceView tv_group_buy_list_price_0 = (PriceView) img_item.findViewById(R.id.tv_group_buy_list_price_0);

                        GlideUtils.loadImage(iv_icon, interDataBean.thumb_img, 20);

                        // Each tile routes with its own interDataBean, captured per iteration, and
                        // passes that entry's goods_id.
                        img_item.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HomeBaseType.router(interDataBean.topic_type, interDataBean.topic_content, interDataBean.goods_id);
                            }
                        });
                        // Tiles with fewer than 500 sales hide the count with INVISIBLE, which
                        // keeps its space in the layout; for example, 499 hides it and 500 shows
                        // it. The text is set in both cases.
                        bt_sales_sum.setVisibility(interDataBean.getSales_sum() < 500 ? View.INVISIBLE : View.VISIBLE);
                        bt_sales_sum.setText(interDataBean.sales_sum_txt);

                        tv_group_buy_list_price_0.setMultipleText(interDataBean.shop_price);
                        vg_normal_image_item.addView(img_item);
                    }
                }

                /**
                 * Routes the whole row by the entry's topic and passes null for goods_id, unlike
                 * the tiles.
                 */
                @OnClick(R.id.index_group_buy_normal_title)
                public void onClick(View view) {
                    if (mData == null) {
                        return;
                    }
                    if (view.getId() == R.id.index_group_buy_normal_title) {
                        HomeBaseType.router(hcDetailBeanX.topic_type, hcDetailBeanX.topic_content, null);
                    }
                }
            }

            /**
             * Row for any non-zero hcd_type, showing a title, the first tag, a user-head pile and
             * up to two rows of icons.
             */
            public class WelfareHolder extends BaseRecyclerViewHolder {
                @BindView(R.id.tv_index_special_group_buy_title_item)
                TextView tv_index_special_group_buy_title_item;
                @BindView(R.id.tv_index_special_group_buy_desc_item)
                TextView tv_index_special_group_buy_desc_item;
                @BindView(R.id.iv_normal_fire)
                ImageView iv_normal_fire;
                @BindView(R.id.pile_group_buy_join)
                PileLayout pile_group_buy_join;
                @BindView(R.id.vg_icon1)
                LinearLayout vg_icon1;
                @BindView(R.id.vg_icon2)
                LinearLayout vg_icon2;

                IndexV2Bean.ShopPlaceBean.HcDetailBeanX hcDetailBeanX;

                public WelfareHolder(View converView) {
                    super(converView);
                    ButterKnife.bind(this, converView);
                }

                @Override
                public void setData(Object inData) {
                    hcDetailBeanX = ((IndexV2Bean.ShopPlaceBean.HcDetailBeanX) inData);
                    tv_index_special_group_buy_title_item.setText(hcDetailBeanX.title);

                    if (hcDetailBeanX.tag != null && !hcDetailBeanX.tag.isEmpty()) {
                        tv_index_special_group_buy_desc_item.setVisibility(View.VISIBLE);
                        tv_index_special_group_buy_desc_item.setText(hcDetailBeanX.tag.get(0).name);
                    } else {
                        tv_index_special_group_buy_desc_item.setVisibility(View.GONE);
                    }

                    ArrayList<String> pileArray = new ArrayList<>();
                    for (IndexV2Bean.ShopPlaceBean.HcDetailBeanX.GroupUserBean groupUserBean : hcDetailBeanX.group_user) {
                        pileArray.add(groupUserBean.head_pic);
                    }

                    BannerCreator.setPileLayout(itemView.getContext(), R.layout.index_group_buy_pile_item,
                            pile_group_buy_join, pileArray);

                    // the first four icons go to the first row, the rest to the second
                    vg_icon1.removeAllViews();
                    vg_icon2.removeAllViews();
                    // For example, six entries put indices 0 to 3 in vg_icon1 and indices 4 and 5
                    // in vg_icon2; the second row has no cap, so a tenth entry also lands there.
                    for (int i = 0; i < hcDetailBeanX.inter_data.size(); i++) {
                        IndexV2Bean.ShopPlaceBean.HcDetailBeanX.InterDataBean interDataBean = hcDetailBeanX.inter_data.get(i);
                        if (i < 4) {
                            // Each icon is inflated against the row it will join, so it gets that
                            // row's layout params.
                            View img_item = LayoutInflater.from(itemView.getContext()).inflate(R.layout.index_image_item, vg_icon1, false);
                            setInterData(interDataBean, vg_icon1, img_item);
                        } else {
                            View img_item = LayoutInflater.from(itemView.getContext()).inflate(R.layout.index_image_item, vg_icon2, false);
                            setInterData(interDataBean, vg_icon2, img_item);
                        }
                    }
                }

                /**
                 * The parameter vg_icon1 shadows the field and receives whichever row the caller
                 * picked, so icons from index 4 onward reach vg_icon2 through it.
                 */
                void setInterData(IndexV2Bean.ShopPlaceBean.HcDetailBeanX.InterDataBean interDataBean, ViewGroup vg_icon1, View img_item) {
                    ImageView iv_icon = (ImageView) img_item.findViewById(R.id.iv_group_buy_list_icon_1);
                    GlideUtils.loadImage(iv_icon, interDataBean.image);
                    img_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Icons route without a goods_id, unlike the tiles in NormalHolder.
                            HomeBaseType.router(interDataBean.topic_type, interDataBean.topic_content, null);
                        }
                    });
                    vg_icon1.addView(img_item);
                }

                @OnClick(R.id.index_group_buy_lazy_title)
                public void onClick(View view) {
                    if (mData == null) {
                        return;
                    }
                    if (view.getId() == R.id.index_group_buy_lazy_title) {
                        // hcDetailBeanX is assigned only in setData, so the row must be bound
                        // before this routing can use its topic.
                        HomeBaseType.router(hcDetailBeanX.topic_type, hcDetailBeanX.topic_content, null);
                    }
                }
            }
        }
    }

    /**
     * Shows four images side by side from the first four hc_detail entries, and each image routes
     * to its own entry's topic.
     */
    public static class FourImageHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_group_buy_sub_type_1)
        ImageView mImageView1;
        @BindView(R.id.iv_group_buy_sub_type_2)
        ImageView mImageView2;
        @BindView(R.id.iv_group_buy_sub_type_3)
        ImageView mImageView3;
        @BindView(R.id.iv_group_buy_sub_type_4)
        ImageView mImageView4;
        @BindView(R.id.parent)
        ViewGroup parent;
        @BindView(R.id.child)
        ViewGroup child;

        IndexV2Bean.ShopPlaceBean mData;

        public FourImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(Object data) {
            mData = (IndexV2Bean.ShopPlaceBean) data;
            // hc_detail needs at least four entries, or get(3) below throws
            // IndexOutOfBoundsException. Only the first entry's image_info, together with 86.5f,
            // is passed to setHeight for the parent and all four images.
            HomeBaseType.setHeight(mData.hc_detail.get(0).image_info.width, mData.hc_detail.get(0).image_info.height, 86.5f, parent, mImageView1, mImageView2, mImageView3, mImageView4);
            GlideUtils.loadImage(mImageView1, mData.hc_detail.get(0).image);
            GlideUtils.loadImage(mImageView2, mData.hc_detail.get(1).image);
            GlideUtils.loadImage(mImageView3, mData.hc_detail.get(2).image);
            GlideUtils.loadImage(mImageView4, mData.hc_detail.get(3).image);

            // Padding, not margin as in GroupBuyHolder, is applied to parent from margin_type.
            HomeBaseType.setPandding(parent, mData.margin_type, AdaptScreenUtils.pt2Px(10.0F));

            // The backdrop is applied last, to the same parent that received the padding.
            HomeBaseType.setBackImage(parent, mData.backdrop_type, mData.backdrop_content);
        }

        @OnClick({R.id.iv_group_buy_sub_type_1, R.id.iv_group_buy_sub_type_2, R.id.iv_group_buy_sub_type_3, R.id.iv_group_buy_sub_type_4})
        public void onClick(View view) {
            if (mData == null) {
                return;
            }
            // The id switch maps image n to hc_detail entry n-1; for example, the third image
            // routes with hc_detail.get(2). goods_id is always null here.
            switch (view.getId()) {
                case R.id.iv_group_buy_sub_type_1:
                    HomeBaseType.router(mData.hc_detail.get(0).topic_type, mData.hc_detail.get(0).topic_content, null);
                    break;
                case R.id.iv_group_buy_sub_type_2:
                    HomeBaseType.router(mData.hc_detail.get(1).topic_type, mData.hc_detail.get(1).topic_content, null);
                    break;
                case R.id.iv_group_buy_sub_type_3:
                    HomeBaseType.router(mData.hc_detail.get(2).topic_type, mData.hc_detail.get(2).topic_content, null);
                    break;
                case R.id.iv_group_buy_sub_type_4:
                    HomeBaseType.router(mData.hc_detail.get(3).topic_type, mData.hc_detail.get(3).topic_content, null);
                    break;
            }
        }
    }

    /**
     * Follows the same pattern as FourImageHolder with three images: hc_detail needs at least
     * three entries, and setHeight gets 116 instead of 86.5f.
     */
    public static class ThreeImageHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_group_buy_sub_type_1)
        ImageView mImageView1;
        @BindView(R.id.iv_group_buy_sub_type_2)
        ImageView mImageView2;
        @BindView(R.id.iv_group_buy_sub_type_3)
        ImageView mImageView3;
        @BindView(R.id.parent)
        ViewGroup parent;
        @BindView(R.id.child)
        ViewGroup child;

        IndexV2Bean.ShopPlaceBean mData;

        public ThreeImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(Object data) {
            mData = (IndexV2Bean.ShopPlaceBean) data;

            HomeBaseType.setHeight(mData.hc_detail.get(0).image_info.width, mData.hc_detail.get(0).image_info.height, 116, parent, mImageView1, mImageView2, mImageView3);
            GlideUtils.loadImage(mImageView1, mData.hc_detail.get(0).image);
            GlideUtils.loadImage(mImageView2, mData.hc_detail.get(1).image);
            GlideUtils.loadImage(mImageView3, mData.hc_detail.get(2).image);

            HomeBaseType.setPandding(parent, mData.margin_type, AdaptScreenUtils.pt2Px(10.0F));

            HomeBaseType.setBackImage(parent, mData.backdrop_type, mData.backdrop_content);
        }

        @OnClick({R.id.iv_group_buy_sub_type_1, R.id.iv_group_buy_sub_type_2, R.id.iv_group_buy_sub_type_3})
        public void onClick(View view) {
            if (data == null) {
                return;
            }
            // Image n routes with hc_detail entry n-1 and passes no goods_id, as in the four-image
            // row.
            switch (view.getId()) {
                case R.id.iv_group_buy_sub_type_1:
                    HomeBaseType.router(mData.hc_detail.get(0).topic_type, mData.hc_detail.get(0).topic_content, null);
                    break;
                case R.id.iv_group_buy_sub_type_2:
                    HomeBaseType.router(mData.hc_detail.get(1).topic_type, mData.hc_detail.get(1).topic_content, null);
                    break;
                case R.id.iv_group_buy_sub_type_3:
                    HomeBaseType.router(mData.hc_detail.get(2).topic_type, mData.hc_detail.get(2).topic_content, null);
                    break;
            }
        }
    }

    /**
     * Shows hc_detail as a horizontally scrolling list of banners, with a line below it that
     * appears only for longer lists.
     */
    public static class CarouselHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.rv_sub_banner)
        RecyclerView rv_sub_banner;

        @BindView(R.id.parent)
        ViewGroup parent;

        @BindView(R.id.fl_horizontal_line)
        ViewGroup fl_horizontal_line;

        public CarouselHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The horizontal layout manager is installed once per holder, and setData only swaps
            // adapters.
            LinearLayoutManager layoutManager = new LinearLayoutManager(rv_sub_banner.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_sub_banner.setLayoutManager(layoutManager);

        }

        @Override
        public void setData(Object data) {
            IndexV2Bean.ShopPlaceBean shopGroupBuyCat2Bean = (IndexV2Bean.ShopPlaceBean) data;

            // With no entries the holder returns before touching rv_sub_banner, so an adapter from
            // an earlier bind stays attached.
            if (shopGroupBuyCat2Bean.hc_detail == null || shopGroupBuyCat2Bean.hc_detail.isEmpty()) {
                fl_horizontal_line.setVisibility(View.GONE);
                return;
            }

            // The first entry's image_info, together with 173, is passed to setHeight for the
            // parent and the list.
            HomeBaseType.setHeight(shopGroupBuyCat2Bean.hc_detail.get(0).image_info.width, shopGroupBuyCat2Bean.hc_detail.get(0).image_info.height, 173, parent, rv_sub_banner);
            // Unlike GroupBuyHolder, a new adapter is created on every bind, so each call redraws
            // from the given list.
            TopCatInner2Adapter topCatAdapter = new TopCatInner2Adapter();
            topCatAdapter.setData(shopGroupBuyCat2Bean.hc_detail);
            rv_sub_banner.setAdapter(topCatAdapter);

            // with three or more items the horizontal line below the list is shown
            if (shopGroupBuyCat2Bean.hc_detail.size() < 3) {
                fl_horizontal_line.setVisibility(View.GONE);
            } else {
                fl_horizontal_line.setVisibility(View.VISIBLE);
                // This overrides the parent height set above: it becomes the list's height plus 13
                // pt converted to pixels. For example, with a 300 px list and 13 pt converting to
                // 39 px, the parent is 339 px.
                ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
                layoutParams.height = rv_sub_banner.getLayoutParams().height + AdaptScreenUtils.pt2Px(13.0F);
                parent.setLayoutParams(layoutParams);
            }

            // Padding and backdrop are applied in every non-empty case, after the height step.
            HomeBaseType.setPandding(parent, shopGroupBuyCat2Bean.margin_type, AdaptScreenUtils.pt2Px(10.0F));

            HomeBaseType.setBackImage(parent, shopGroupBuyCat2Bean.backdrop_type,
                    shopGroupBuyCat2Bean.backdrop_content);
        }
        /**
         * Uses a single layout and holder type; each row gets its entry and then a margin that
         * depends on its position.
         */
        class TopCatInner2Adapter extends BaseRecyclerAdapter<IndexV2Bean.ShopPlaceBean.HcDetailBeanX,TopCatInnerHolder2 > {
            @Override
            protected int getItemLayoutId(int viewType) {
                return R.layout.index_group_buy_middle_banner_item2;
            }

            @Override
            public TopCatInnerHolder2 onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
                return new TopCatInnerHolder2(itemView);
            }
            @Override
            public void onConvert(TopCatInnerHolder2 holder, IndexV2Bean.ShopPlaceBean.HcDetailBeanX data, int position, List<Object> payloads) {
                holder.setData(data);
                // setItemMargin receives the row position and the last index, so for five entries
                // the last index is 4; it runs after setData on each bind.
                HomeBaseType.setItemMargin(position,getData().size()-1,holder.mImageView1,AdaptScreenUtils.pt2Px(5.0F));
            }
        }
        /**
         * One banner image whose click routes by its entry's topic, with no goods_id.
         */
        class TopCatInnerHolder2 extends BaseRecyclerViewHolder<IndexV2Bean.ShopPlaceBean.HcDetailBeanX> {
            @BindView(R.id.iv_middle_banner_left)
            ImageView mImageView1;

            IndexV2Bean.ShopPlaceBean.HcDetailBeanX mData;

            public TopCatInnerHolder2(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }

            @Override
            public void setData(IndexV2Bean.ShopPlaceBean.HcDetailBeanX mData) {
                // The entry is stored for onClick, which ignores clicks until a bind has set it.
                this.mData = mData;
                GlideUtils.loadImage(mImageView1,mData.image);
            }

            @OnClick(R.id.iv_middle_banner_left)
            public void onClick(View view) {
                if (mData == null) {
                    return;
                }
                if (view.getId() == R.id.iv_middle_banner_left) {
                    HomeBaseType.router(mData.topic_type, mData.topic_content,null);
                }
            }
        }

    }

    /**
     * Single ad image. Unlike the other image holders, it reads image, image_info and the topic
     * fields from the bean itself rather than from hc_detail.
     */
    public static class AdImageHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_image1)
        ImageView mImageView1;
        @BindView(R.id.parent)
        ViewGroup parent;
        @BindView(R.id.child)
        ViewGroup child;

        IndexV2Bean.ShopPlaceBean mData;

        public AdImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(Object data) {
            mData = (IndexV2Bean.ShopPlaceBean) data;
            // setHeight receives the bean's own image width and height, with 375, for the parent
            // and the image.
            HomeBaseType.setHeight(mData.image_info.width, mData.image_info.height, 375, parent, mImageView1);
            GlideUtils.loadImage(mImageView1, mData.image);

            HomeBaseType.setPandding(parent, mData.margin_type, AdaptScreenUtils.pt2Px(10.0F));

            HomeBaseType.setBackImage(parent, mData.backdrop_type, mData.backdrop_content);
        }

        @OnClick({R.id.iv_image1})
        public void onClick(View view) {
            if (mData == null) {
                return;
            }
            if (view.getId() == R.id.iv_image1) {
                // goods_id is passed along here, so the router receives it for this style.
                HomeBaseType.router(mData.topic_type, mData.topic_content, mData.goods_id);
            }
        }
    }

    /**
     * Embeds the web page from extend's h5_url, with an overlay view whose clicks route by the
     * bean's topic.
     */
    public static class H5StyleHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.bwv_index_h5) BridgeWebView webView;

        @BindView(R.id.parent) ViewGroup parent;


        IndexV2Bean.ShopPlaceBean mData;


        public H5StyleHolder(View itemView) {
            super(itemView);
            // Binding must come first, since webView is read right after it.
            ButterKnife.bind(this, itemView);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // A wide viewport with overview mode makes the page lay out at the page's own width
            // and then scale down to fit the view.
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setGeolocationEnabled(false);
            webSettings.setDomStorageEnabled(true);
            webView.setHorizontalScrollBarEnabled(false);
        }

        @Override
        public void setData(Object data) {
            // the page is loaded only once
            if (mData == null) {
                // Later calls, even with a different bean, skip this whole block, so neither the
                // size nor the URL changes.
                mData = (IndexV2Bean.ShopPlaceBean) data;
                // The height is written into the existing layout params from extend's height in
                // pt, so the web view is sized before loadUrl starts.
                webView.getLayoutParams().height = AdaptScreenUtils.pt2Px(mData.extend.getHeight());
                webView.loadUrl(mData.extend.getH5_url());
                // The parent gets setHeight with both the width and the base set to 375, and
                // extend.height is read directly rather than through getHeight.
                HomeBaseType.setHeight(375, mData.extend.height, 375, parent);
                HomeBaseType.setPandding(parent, mData.margin_type, AdaptScreenUtils.pt2Px(10.0F));
            }
        }

        @OnClick(R.id.v_click)
        public void onClick(View view) {
            if (mData == null) {
                return;
            }
            // Routes with goods_id, like AdImageHolder; clicks before the first setData are
            // dropped by the guard.
            HomeBaseType.router(mData.topic_type, mData.topic_content, mData.goods_id);
        }
    }
}
