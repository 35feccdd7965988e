/*
 * Home-feed view holders for topic sections, each filling its views from an
 * IndexV2Bean.Topic2Bean, plus static helpers they share for tag colours, margins and image
 * sizing. Every holder's constructor calls ButterKnife.bind, so its view fields are set before
 * setData runs. Where a style uses them, setData applies vertical margins through setParentMargins
 * and a background through HomeBaseType.setBackImage, then fills text, images, lists and pages.
 * Taps are sent to HomeBaseType.router with the tapped item's topic type, topic content and goods
 * id. Seven of the eight holders keep their first data in mData and ignore every later setData,
 * while ScrollZoneStyle1ViewHolder skips only when the new data serialises to the same JSON as the
 * last.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cg.tvlive.utils.TCUtils;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.cg.tvlive.widget.CanvasClipLine;
import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.GroupPurchaseAdapter;
import com.belveren.component.biz.home.adapter.IndexSeckillPageAdapter;
import com.belveren.component.biz.home.adapter.IndexSeckillRVAdapter;
import com.belveren.component.biz.home.adapter.MiddleVpAdapter;
import com.belveren.component.biz.home.adapter.ScrollStyle2SecondGoodAdapter;
import com.belveren.component.biz.home.adapter.ScrollZoneStyle1SecondGoodsAdapter;
import com.belveren.component.biz.home.banner.BannerCreator;
import com.belveren.component.widget.HomeGroupLl;
import com.belveren.component.widget.HomeHorizontalScrollView;
import com.belveren.component.widget.MyHorizontalScrollView;
import com.belveren.component.widget.MySlidingTabLayoutNoVp;
import com.belveren.component.widget.ViewPagerIndicator;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.utils.DividerFactory;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.LogUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.wegit.AutoHeightViewPager;
import com.belveren.module_base.wegit.PileLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class Topic2Type extends HomeBaseType {

    public static final int SCROLL_ZONE_STYLE_1 = 8192;
    public static final int SCROLL_ZONE_STYLE_2 = 8193;
    public static final int SECKILL_STYLE = 8960;//秒杀样式
    public static final int GROUP_PURCHASE_STYLE = 9216;//拼购样式
    public static final int GROUP_SHOP_STYLE_2 = 9472;//拼团商品样式
    public static final int GROUP_SHOP_STYLE_3 = 9728;//拼团商品样式3
    public static final int IMG_STYLE = 10240;//只有图片的主题类型
    public static final int UNLIMITED_FLOW_OF_GOODS_TOP_IMG = 9984;//不限流的商品频道专区顶部模板

    /**
     * Title, subtitle, a tab row and a horizontal goods list. Tab i picks the section's inter_data
     * entry i, and that entry's own inter_data list feeds the goods adapter.
     */
    public static class ScrollZoneStyle1ViewHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean> {

        View llTop;

        AppCompatTextView tvScrollZoneStyle1Title;
        AppCompatTextView tvScrollZoneStyle1SubTitle;

        MySlidingTabLayoutNoVp slidScrollZoneStyle1;//分类栏
        RecyclerView recyclerView;
        View rlScene5;
        View cc_child;

        AppCompatTextView tvDivide;

        IndexV2Bean.Topic2Bean mData;
        /**
         * Context passed to the goods adapter and to the horizontal layout manager.
         */
        Context activity;

        public ScrollZoneStyle1ViewHolder(Context activity, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.activity = activity;
            // Marking the holder not recyclable keeps RecyclerView from placing it in the pool to
            // be reused for another item. Together with the JSON check below, its views are only
            // rebuilt when the content changes.
            this.setIsRecyclable(false);
        }

        @Override
        public void setData(final IndexV2Bean.Topic2Bean data) {
            // Change check: the new data and the last bound data are both serialised with the same
            // Gson and compared as strings. A rebind with equal content returns before touching
            // any view, while any changed field causes a full rebind. HTML escaping is off on both
            // sides alike, so it does not affect the comparison.
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            if (gson.toJson(data).equals(gson.toJson(mData))) {
                return;
            }
            this.mData = data;
            // The listener is replaced on every full rebind and captures this call's data, not
            // mData.
            llTop.setOnClickListener(view -> {
                HomeBaseType.router(data.getTopic_type(), data.getTopic_content(), data.getGoods_id());
            });

            setParentMargins(cc_child, mData.margin_type, AdaptScreenUtils.pt2Px(10));

            HomeBaseType.setBackImage(rlScene5, mData.backdrop_type, mData.backdrop_content);
            tvScrollZoneStyle1Title.setText(data.getTitle());
            TCUtils.setTextStr(tvScrollZoneStyle1Title, data.getTitle());

            List<IndexV2Bean.Topic2Bean.TagBean> tag = data.getTag();
            // Only the first tag's name becomes the subtitle. With no tags the subtitle keeps
            // whatever text it already had.
            if (tag != null && tag.size() > 0) {
                tvScrollZoneStyle1SubTitle.setText(data.getTag().get(0).getName());

            }
            // tvDivide is fed the subtitle text now on screen, so this step must come after the
            // subtitle is set.
            TCUtils.setTextStr(tvDivide, tvScrollZoneStyle1SubTitle.getText().toString(), "/", " ");

            // Tab titles are the tag_name of each inter_data entry, in order, so tab position i
            // matches inter_data index i. The tab listener below relies on this.
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < data.getInter_data().size(); i++) {
                list.add(data.getInter_data().get(i).getTag_name());
            }

            ScrollZoneStyle1SecondGoodsAdapter sceneAdapter = new ScrollZoneStyle1SecondGoodsAdapter(activity, data);
            // The adapter starts on the first entry's goods, matching setCurrentTab(0) below. With
            // no entries it receives no data.
            if (data.getInter_data() != null && data.getInter_data().size() > 0) {
                sceneAdapter.setData(data.getInter_data().get(0).getInter_data());
            }
            // A single tab is hidden. For example, two entries show the tab row, while one entry
            // hides it and leaves only its goods.
            if (list.size() > 1) {
                slidScrollZoneStyle1.setVisibility(View.VISIBLE);
            } else {
                slidScrollZoneStyle1.setVisibility(View.GONE);
            }
            slidScrollZoneStyle1.setTextMargin(AdaptScreenUtils.pt2Px(10), list);
            slidScrollZoneStyle1.setCurrentTab(0);


            // A new layout manager and the new adapter replace the previous ones on each full
            // rebind.
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(sceneAdapter);

            // Selecting or reselecting a tab swaps the adapter's data to that entry's goods. The
            // list view and the adapter instance stay the same.
            slidScrollZoneStyle1.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    sceneAdapter.setData(data.getInter_data().get(position).getInter_data());
                }

                @Override
                public void onTabReselect(int position) {
                    sceneAdapter.setData(data.getInter_data().get(position).getInter_data());
                }
            });


        }
    }

    /**
     * Background image with a horizontal goods list. Tapping the image routes with the section's
     * own topic fields.
     */
    public static class ScrollZoneStyle2ViewHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean> {

        ImageView ivScrollStyle2GoodsBg;
        RecyclerView rlScrollStyle2Goods;

        CanvasClipLine ccScrollStyle2Goods;

        View parentContainer;
        IndexV2Bean.Topic2Bean mData;
        private Context context;

        public ScrollZoneStyle2ViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = context;
        }

        @Override
        public void setData(final IndexV2Bean.Topic2Bean data) {
            // The holder binds once: data passed after the first call is ignored.
            if (mData != null) {
                return;
            }
            this.mData = data;


            setParentMargins(ccScrollStyle2Goods, mData.margin_type, AdaptScreenUtils.pt2Px(10));

            HomeBaseType.setBackImage(parentContainer, mData.backdrop_type, mData.backdrop_content);

            GlideUtils.loadImage(ivScrollStyle2GoodsBg, data.getImage());
            LogUtils.d("3699goodbg", (ivScrollStyle2GoodsBg == null) + "");
            rlScrollStyle2Goods.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // setZoonData hands the adapter the whole section before its goods list arrives
            // through setData below.
            ScrollStyle2SecondGoodAdapter adapter = new ScrollStyle2SecondGoodAdapter();
            adapter.setZoonData(data);
            rlScrollStyle2Goods.setAdapter(adapter);

            adapter.setData(data.getInter_data());
            ivScrollStyle2GoodsBg.setOnClickListener(view -> {
                HomeBaseType.router(data.getTopic_type(), data.getTopic_content(), data.getGoods_id());
            });
        }
    }

    /**
     * One tab per hc_detail entry in the horizontal strip and one matching page in the view pager.
     * A page is either an empty layout or a vertical list of that entry's goods. Tabs and pages
     * are kept in step both ways: showing a page highlights its tab, and selecting a tab moves the
     * pager.
     */
    public static class SeckillStyleViewHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean> {
        HomeHorizontalScrollView mHomeHorizontalScrollView;
        ImageView iv_image;
        AutoHeightViewPager viewPager;

        /**
         * First bound data. Once it is set, setData returns at once and onClick is allowed to
         * route.
         */
        IndexV2Bean.Topic2Bean mData;
        /**
         * flash_sale_id of the round shown: the first page's, then the last page selected. onClick
         * routes with it.
         */
        public String current_seckill_id;

        public SeckillStyleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(IndexV2Bean.Topic2Bean data) {
            if (mData != null) {
                return;
            }
            this.mData = data;
            GlideUtils.loadImage(iv_image, data.image);
            // Pages are built in hc_detail order, so page i and tab i describe the same entry.
            List<View> list = new ArrayList<>();
            // Starts at 0, and the last entry with select == 1 wins. For example, select values 0,
            // 1, 1 give index 2.
            int currentIndex = 0;
            for (int i = 0; i < data.hc_detail.size(); i++) {
                IndexV2Bean.Topic2Bean.HcDetailBean topicDetail = data.hc_detail.get(i);
                // Inflated with the strip as parent only for layout params and not attached.
                // addTabView adds it.
                View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_panicbuy_tab, mHomeHorizontalScrollView, false);
                TextView tv_item_tab_time = (TextView) view.findViewById(R.id.tv_item_tab_time);
                TextView tv_item_tab_desc = (TextView) view.findViewById(R.id.tv_item_tab_desc);
                tv_item_tab_time.setText(topicDetail.timeStr);
                tv_item_tab_desc.setText(topicDetail.dateStr);
                mHomeHorizontalScrollView.addTabView(view);
                if (topicDetail.getSelect() == 1) {
                    currentIndex = i;
                }
                // A null or empty goods list gets the shared empty layout as its page, so the page
                // count still equals the tab count.
                if (topicDetail.getList() == null || topicDetail.getList().isEmpty()) {
                    View inflate = LayoutInflater.from(itemView.getContext()).inflate(R.layout.layout_common_empty2, viewPager, false);
                    list.add(inflate);
                    // Each page view is also registered with the pager under its position, in
                    // addition to going into the list for the adapter.
                    viewPager.setObjectForPosition(inflate, i);
                } else {
                    RecyclerView recyclerView = new RecyclerView(itemView.getContext());
                    recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                    recyclerView.addItemDecoration(DividerFactory.VERTICAL_NO_LAST);
                    IndexSeckillRVAdapter adapter = new IndexSeckillRVAdapter();
                    adapter.setData(topicDetail.getList());
                    recyclerView.setAdapter(adapter);
                    list.add(recyclerView);
                    viewPager.setObjectForPosition(recyclerView, i);
                }
            }
            // The strip starts on the chosen tab. The pager itself is not moved to currentIndex
            // here.
            mHomeHorizontalScrollView.initIndex(currentIndex);
            IndexSeckillPageAdapter adapter = new IndexSeckillPageAdapter(list);
            viewPager.setAdapter(adapter);
            if (!data.hc_detail.isEmpty()) {
                // The guard leaves current_seckill_id unchanged when hc_detail is empty.
                current_seckill_id = data.hc_detail.get(viewPager.getCurrentItem()).flash_sale_id;
            }
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    viewPager.resetHeight(position);
                    current_seckill_id = data.hc_detail.get(position).flash_sale_id;
                    mHomeHorizontalScrollView.setCurrentSelect(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            //设置viewpager的切换监听
            mHomeHorizontalScrollView.setPageChangeListener(new HomeHorizontalScrollView.OnPageChangeListener() {
                @Override
                public void onPageSelect(int index, View currentView, View otherView) {
                    // The newly selected tab gets highlight colours, and the previous one, when
                    // there is one, gets the plain colours back.
                    changeData(true, null, currentView);
                    if (otherView != null) {
                        changeData(false, null, otherView);
                    }
                    View leftView = mHomeHorizontalScrollView.getLeftView();
                    View rightView = mHomeHorizontalScrollView.getRightView();
                    // The left and right edge views take the highlight colours and the selected
                    // entry's time and date text. index must be valid in hc_detail, because it
                    // reads that list and then moves the pager to the same position.
                    changeData(true, data.hc_detail.get(index), leftView, rightView);
                    viewPager.setCurrentItem(index);
                }
            });

            // The edge views are inflated from their own layouts and handed to the strip. OnLeft
            // and OnRight then show one of them, and OnShow hides both.
            View leftView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_panicbuy_tab_left, mHomeHorizontalScrollView, false);
            View rightView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_panicbuy_tab_right, mHomeHorizontalScrollView, false);
            mHomeHorizontalScrollView.setLeftView(leftView);
            mHomeHorizontalScrollView.setRightView(rightView);
            mHomeHorizontalScrollView.setOnLeftRightListener(new MyHorizontalScrollView.OnLeftRightListener() {
                @Override
                public void OnLeft() {
                    mHomeHorizontalScrollView.getLeftView().setVisibility(View.VISIBLE);
                }

                @Override
                public void OnRight() {
                    mHomeHorizontalScrollView.getRightView().setVisibility(View.VISIBLE);
                }

                @Override
                public void OnShow() {
                    mHomeHorizontalScrollView.getLeftView().setVisibility(View.GONE);
                    mHomeHorizontalScrollView.getRightView().setVisibility(View.GONE);
                }
            });
        }

        /**
         * Ignored until setData has run. The image and the "check more" view both route with the
         * current round id and a null goods id.
         */
        public void onClick(View view) {
            if (null == mData) {
                return;
            }
            int id = view.getId();
            if (id == R.id.iv_image || id == R.id.tv_check_more) {
                HomeBaseType.router(8, current_seckill_id, null);
            }
        }

        /**
         * Restyles each given tab view. isHeight true gives the highlight colours and drawable
         * background, and false gives fixed plain colours on a white background. A non-null bean
         * also overwrites the time and date text. Every view passed must contain both text ids, or
         * findViewById returns null and the next call on it throws.
         */
        public void changeData(boolean isHeight, IndexV2Bean.Topic2Bean.HcDetailBean bean, View... list) {
            for (View view : list) {
                TextView tv_item_tab_time = (TextView) view.findViewById(R.id.tv_item_tab_time);
                TextView tv_item_tab_desc = (TextView) view.findViewById(R.id.tv_item_tab_desc);
                if (isHeight) {
                    tv_item_tab_desc.setTextColor(Color.WHITE);
                    tv_item_tab_desc.setBackground(ResUtil.getDrawable(R.drawable.shape_panic_buy_10));
                    tv_item_tab_time.setTextColor(itemView.getResources().getColor(R.color.color_ff2726));
                } else {
                    tv_item_tab_desc.setTextColor(0xff666666);
                    tv_item_tab_desc.setBackgroundColor(ResUtil.getColor(R.color.white));
                    tv_item_tab_time.setTextColor(0xff282828);
                }
                if (bean != null) {
                    tv_item_tab_time.setText(bean.timeStr);
                    tv_item_tab_desc.setText(bean.dateStr);
                }
            }
        }
    }

    /**
     * Header with a title, up to two coloured tags and a pile of buyer avatars, above a paged
     * goods grid with a dot indicator.
     */
    public static class GroupShopStyle2ViewHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean> {

        TextView tvGroupStyle2Title;

        TextView tvGroupStyle2Tag1;

        CanvasClipFrame ccGroupStyle2Tag1;

        TextView tvGroupStyle2Tag2;
        CanvasClipFrame ccGroupStyle2Tag2;

        TextView tvGroupStyle2More;
        LinearLayout rlGroupStyle2Title;


        PileLayout pileGroupBuyJoin;
        LinearLayout rlBuyersCount;

        ViewPager vpIndex2;//商品横向滑动


        ViewPagerIndicator vpiIndex2;//底下小圆点


        View rlGroup2Parent;
        View rlGroup2Child;


        /**
         * Set on the first bind. onViewClicked reads it, so a click before setData would throw a
         * NullPointerException.
         */
        IndexV2Bean.Topic2Bean mData;

        private Context mContext;

        public GroupShopStyle2ViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mContext = context;
        }


        @Override
        public void setData(IndexV2Bean.Topic2Bean data) {
            if (mData != null) {
                return;
            }

            this.mData = data;
            setParentMargins(rlGroup2Child, data.margin_type, AdaptScreenUtils.pt2Px(10));

            HomeBaseType.setBackImage(rlGroup2Parent, data.backdrop_type, data.backdrop_content);


            tvGroupStyle2Title.setText(data.getTitle());
            ArrayList<String> list = new ArrayList<>();
            boolean tag1 = true;
            boolean tag2 = true;
            for (int i = 0; i < data.getGroup_user().size(); i++) {
                list.add(data.getGroup_user().get(i).head_pic);
            }
            // The first tag frame is shown when there is at least one tag, and the second when
            // there are at least two. For example, one tag hides ccGroupStyle2Tag2.
            if (data.getTag() != null && data.getTag().size() >= 1) {
                tag1 = true;
            } else {
                tag1 = false;
            }
            if (data.getTag() != null && data.getTag().size() >= 2) {
                tag2 = true;
            } else {
                tag2 = false;
            }
            ccGroupStyle2Tag1.setVisibility(tag1 ? View.VISIBLE : View.GONE);
            ccGroupStyle2Tag2.setVisibility(tag2 ? View.VISIBLE : View.GONE);

            // Only tags 0 and 1 are applied. Each tag colour must be a form setTag can parse, such
            // as "#RRGGBB".
            for (int i = 0; data.getTag() != null && i < data.getTag().size(); i++) {
                IndexV2Bean.Topic2Bean.TagBean tagBean = data.getTag().get(i);
                if (i == 0) {
                    setTag(tagBean.getColor(), ccGroupStyle2Tag1, tvGroupStyle2Tag1);
                    tvGroupStyle2Tag1.setText(tagBean.getName());
                }
                if (i == 1) {
                    setTag(tagBean.getColor(), ccGroupStyle2Tag2, tvGroupStyle2Tag2);
                    tvGroupStyle2Tag2.setText(tagBean.getName());
                }
            }
            BannerCreator.setPileLayout(mContext, pileGroupBuyJoin, data.getGroup_user());
            // The page count is the inter_data size divided by 4, rounded up. For example, 9 goods
            // give 9 / 4 + 1 = 3 pages, 8 goods give 2 pages, and 0 goods give 0 pages.
            int size = 0;
            if (data.getInter_data().size() % 4 == 0) {
                size = data.getInter_data().size() / 4;
            } else {
                size = data.getInter_data().size() / 4 + 1;
            }
            vpiIndex2.setChildCount(size, AdaptScreenUtils.pt2Px(2), AdaptScreenUtils.pt2Px(3));
            vpiIndex2.setCurrent();
            // The dots are shown only when there is more than one page.
            vpiIndex2.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
            MiddleVpAdapter adapter = new MiddleVpAdapter(mContext, data.getInter_data());//设置适配器
            vpIndex2.setAdapter(adapter);

            vpIndex2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Selecting position 5 or higher leaves the indicator dot where it was.
                    if (position >= 5) {
                        return;
                    }
                    vpiIndex2.setCurrentPosition(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }

        public void onViewClicked(View view) {
            int id = view.getId();
            // The title and the "more" text both route with the section's topic fields.
            if (id == R.id.tv_group_style2_title || id == R.id.tv_group_style2_more) {
                HomeBaseType.router(mData.getTopic_type(), mData.getTopic_content(), mData.getGoods_id());
            }
        }
    }

    /**
     * Two groups taken from hc_detail entries 0 and 1. Each group has a title, a tag, an avatar
     * pile and up to two goods cells, and the title and each cell route with their own topic
     * fields.
     */
    public static class GroupShopStyle3ViewHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean> {

        TextView tvTopic2GroupShop3Title1;

        TextView tvGroupStyle3Tag1;
        CanvasClipFrame ccGroupStyle3Tag1;
        ImageView ivGroupStyle3Hot1;


        PileLayout pileGroupStyle3BuyJoin1;

        AppCompatImageView ivGroupStyle3GoodsImg11;

        AppCompatTextView tvGroupStyle3GoodsPrices11;

        TextView tvGroupStyle3SalesCount11;

        AppCompatImageView ivGroupStyle3GoodsImg12;

        AppCompatTextView tvGroupStyle3GoodsPrices12;

        TextView tvGroupStyle3SalesCount12;

        TextView tvTopic2GroupShop3Title2;

        TextView tvGroupStyle3Tag2;
        CanvasClipFrame ccGroupStyle3Tag2;

        ImageView ivGroupStyle3Hot2;

        PileLayout pileGroupStyle3BuyJoin2;

        AppCompatImageView ivGroupStyle3GoodsImg21;

        AppCompatTextView tvGroupStyle3GoodsPrices21;

        TextView tvGroupStyle3SalesCount21;

        AppCompatImageView ivGroupStyle3GoodsImg22;

        AppCompatTextView tvGroupStyle3GoodsPrices22;

        TextView tvGroupStyle3SalesCount22;

        View flParent;

        RelativeLayout rlGoods1;
        RelativeLayout rlGoods2;
        RelativeLayout rlGoods3;
        RelativeLayout rlGoods4;

        View flGroupStyle3Child;

        IndexV2Bean.Topic2Bean mData;

        public GroupShopStyle3ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        @Override
        public void setData(IndexV2Bean.Topic2Bean mData) {
            // The parameter shadows the field, so the bind-once check and the margins and
            // background read this.mData, the field.
            if (this.mData != null) {
                return;
            }
            this.mData = mData;
            final List<IndexV2Bean.Topic2Bean.HcDetailBean> dataList = mData.getHc_detail();
            setParentMargins(flGroupStyle3Child, this.mData.margin_type, AdaptScreenUtils.pt2Px(10));
            HomeBaseType.setBackImage(flParent, this.mData.backdrop_type, this.mData.backdrop_content);

            // Margins and background are already applied when hc_detail is null. Only the content
            // is skipped.
            if (dataList == null) {
                return;
            }

            if (dataList.size() > 0) {
                IndexV2Bean.Topic2Bean.HcDetailBean mHcDetailBean1 = dataList.get(0);
                tvTopic2GroupShop3Title1.setOnClickListener(v -> {
                    HomeBaseType.router(mHcDetailBean1.getTopic_type(), mHcDetailBean1.getTopic_content(), mHcDetailBean1.getGoods_id());
                });
                for (int i = 0; dataList.get(0).getTag() != null && i < dataList.get(0).getTag().size(); i++) {
                    List<IndexV2Bean.Topic2Bean.HcDetailBean.TagBean> tag = dataList.get(0).getTag();
                    setTag(tag.get(0).getColor(), ccGroupStyle3Tag1, tvGroupStyle3Tag1);
                    tvGroupStyle3Tag1.setText(tag.get(0).getName());
                }
                BannerCreator.setPileLayout(pileGroupStyle3BuyJoin1.getContext(), pileGroupStyle3BuyJoin1, mHcDetailBean1.getGroup_user());
                tvTopic2GroupShop3Title1.setText(mHcDetailBean1.getTitle());
                List<IndexV2Bean.Topic2Bean.HcDetailBean.InterDataBean> inter_data = mHcDetailBean1.getInter_data();
                // Empty cells become INVISIBLE, not GONE, so they keep their space. For example,
                // one goods item shows rlGoods1 and hides rlGoods2 in place.
                rlGoods1.setVisibility(inter_data.size() == 0 ? View.INVISIBLE : View.VISIBLE);
                rlGoods2.setVisibility(inter_data.size() < 2 ? View.INVISIBLE : View.VISIBLE);

                // Only the first two goods items fill cells. The loop steps past any further items
                // without effect.
                for (int i = 0; i < inter_data.size(); i++) {
                    if (i == 0) {
                        IndexV2Bean.Topic2Bean.HcDetailBean.InterDataBean interDataBean11 = inter_data.get(0);
                        GlideUtils.loadGoods(ivGroupStyle3GoodsImg11, interDataBean11.getThumb_img(), 20);
                        // The price is shown after a yen sign and a space.
                        tvGroupStyle3GoodsPrices11.setText("￥ " + interDataBean11.getShop_price());
                        setGroupStyle3Bottomtxt(tvGroupStyle3SalesCount11, interDataBean11.getGoods_tag(), interDataBean11.getGoods_name());
                        rlGoods1.setOnClickListener(v -> {
                            HomeBaseType.router(interDataBean11.getTopic_type(), interDataBean11.getTopic_content(), interDataBean11.getGoods_id());
                        });
                    }
                    if (i == 1) {
                        IndexV2Bean.Topic2Bean.HcDetailBean.InterDataBean interDataBean12 = inter_data.get(1);
                        setGroupStyle3Bottomtxt(tvGroupStyle3SalesCount12, interDataBean12.getGoods_tag(), interDataBean12.getGoods_name());
                        GlideUtils.loadGoods(ivGroupStyle3GoodsImg12, interDataBean12.getThumb_img(), 20);
                        tvGroupStyle3GoodsPrices12.setText("￥ " + interDataBean12.getShop_price());
                        rlGoods2.setOnClickListener(v -> {
                            HomeBaseType.router(interDataBean12.getTopic_type(), interDataBean12.getTopic_content(), interDataBean12.getGoods_id());
                        });
                    }
                }
            }


            // The second group mirrors the first, using dataList index 1 and filling rlGoods3 and
            // rlGoods4.
            if (dataList.size() > 1) {
                IndexV2Bean.Topic2Bean.HcDetailBean mHcDetailBean2 = dataList.get(1);
                tvTopic2GroupShop3Title2.setOnClickListener(v -> {
                    HomeBaseType.router(mHcDetailBean2.getTopic_type(), mHcDetailBean2.getTopic_content(), mHcDetailBean2.getGoods_id());
                });
                for (int i = 0; dataList.get(1).getTag() != null && i < dataList.get(1).getTag().size(); i++) {
                    List<IndexV2Bean.Topic2Bean.HcDetailBean.TagBean> tag = dataList.get(1).getTag();
                    setTag(tag.get(0).getColor(), ccGroupStyle3Tag2, tvGroupStyle3Tag2);
                    tvGroupStyle3Tag2.setText(tag.get(0).getName());
                }
                List<IndexV2Bean.Topic2Bean.HcDetailBean.InterDataBean> inter_data = mHcDetailBean2.getInter_data();
                rlGoods3.setVisibility(inter_data.size() < 1 ? View.INVISIBLE : View.VISIBLE);
                rlGoods4.setVisibility(inter_data.size() < 2 ? View.INVISIBLE : View.VISIBLE);

                BannerCreator.setPileLayout(pileGroupStyle3BuyJoin2.getContext(), pileGroupStyle3BuyJoin2, mHcDetailBean2.getGroup_user());
                tvTopic2GroupShop3Title2.setText(mHcDetailBean2.getTitle());
                for (int i = 0; i < mHcDetailBean2.getInter_data().size(); i++) {
                    if (i == 0) {
                        IndexV2Bean.Topic2Bean.HcDetailBean.InterDataBean interDataBean21 = mHcDetailBean2.getInter_data().get(0);
                        GlideUtils.loadGoods(ivGroupStyle3GoodsImg21, interDataBean21.getThumb_img(), 20);
                        tvGroupStyle3GoodsPrices21.setText("￥ " + interDataBean21.getShop_price());
                        setGroupStyle3Bottomtxt(tvGroupStyle3SalesCount21, interDataBean21.getGoods_tag(), interDataBean21.getGoods_name());
                        rlGoods3.setOnClickListener(v -> {
                            HomeBaseType.router(interDataBean21.getTopic_type(), interDataBean21.getTopic_content(), interDataBean21.getGoods_id());
                        });
                    }
                    if (i == 1) {
                        IndexV2Bean.Topic2Bean.HcDetailBean.InterDataBean interDataBean22 = mHcDetailBean2.getInter_data().get(1);
                        setGroupStyle3Bottomtxt(tvGroupStyle3SalesCount22, interDataBean22.getGoods_tag(), interDataBean22.getGoods_name());
                        GlideUtils.loadGoods(ivGroupStyle3GoodsImg22, interDataBean22.getThumb_img(), 20);
                        tvGroupStyle3GoodsPrices22.setText("￥ " + interDataBean22.getShop_price());
                        rlGoods4.setOnClickListener(v -> {
                            HomeBaseType.router(interDataBean22.getTopic_type(), interDataBean22.getTopic_content(), interDataBean22.getGoods_id());
                        });
                    }
                }
            }
        }


        /**
         * With at least one goods tag, the view shows the first tag's name over several lines,
         * with maxEms set to that name's length, so a four-letter name gives 4. Otherwise it shows
         * the goods name on one line with maxEms 6. The first tag's name must not be null, because
         * its length is read.
         */
        private void setGroupStyle3Bottomtxt(TextView tvGroupStyle3SalesCount, List<IndexV2Bean.Topic2Bean.GoodsTagBean> topSellingTagNames, String goods_name) {

            if (topSellingTagNames != null && topSellingTagNames.size() > 0) {
                tvGroupStyle3SalesCount.setSingleLine(false);
            } else {
                tvGroupStyle3SalesCount.setSingleLine(true);
            }

            if (topSellingTagNames != null && topSellingTagNames.size() > 0) {
                tvGroupStyle3SalesCount.setMaxEms((topSellingTagNames != null && topSellingTagNames.size() > 0) ? topSellingTagNames.get(0).getName().length() : 6);
                TCUtils.setTextStr(tvGroupStyle3SalesCount, topSellingTagNames.get(0).getName());
            } else {
                tvGroupStyle3SalesCount.setText(goods_name);
                tvGroupStyle3SalesCount.setMaxEms(6);
            }

        }
    }

    //不限流的商品频道专区顶部模板
    public static class UnlimitedFlowOfGoodsTopImgViewHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean> {

        ImageView ivTopic2FlowImg;
        CanvasClipFrame ccTopic2FlowImg;

        IndexV2Bean.Topic2Bean mData;


        public UnlimitedFlowOfGoodsTopImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(IndexV2Bean.Topic2Bean data) {
            // Binds once. Margins, the image and the listener are set only on the first call.
            if (mData != null) {
                return;
            }
            mData = data;

            setParentMargins(ccTopic2FlowImg, data.getMargin_type(), AdaptScreenUtils.pt2Px(10));

            GlideUtils.loadImage(ivTopic2FlowImg, data.image);

            ivTopic2FlowImg.setOnClickListener(v -> {
                HomeBaseType.router(data.getTopic_type(), data.getTopic_content(), data.getGoods_id());
            });

        }
    }

    /**
     * A single image with margins, bound once. Tapping it routes with the section's topic fields.
     */
    public static class ImgStyleViewHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean> {

        ImageView ivTopic2Img;
        CanvasClipFrame ccTopic2Img;

        IndexV2Bean.Topic2Bean mData;


        public ImgStyleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void setData(IndexV2Bean.Topic2Bean data) {
            if (mData != null) {
                return;
            }
            mData = data;

            setParentMargins(ccTopic2Img, data.getMargin_type(), AdaptScreenUtils.pt2Px(10));

            GlideUtils.loadImage(ivTopic2Img, data.image);

            ivTopic2Img.setOnClickListener(v -> {
                HomeBaseType.router(data.getTopic_type(), data.getTopic_content(), data.getGoods_id());
            });
        }
    }


    /**
     * A title image, a tab row in homeGroupLl and one paged list per hc_detail entry, with tabs
     * and pages kept in step in both directions.
     */
    public static class GroupPurchaseStyleViewHolder extends BaseRecyclerViewHolder<IndexV2Bean.Topic2Bean> {

        AppCompatImageView ivIndexGroupBuyHipTitle;

        LinearLayout rlScene4;


        CanvasClipLine cc_child;


        /**
         * 拼购tab
         */
        AutoHeightViewPager viewPager;
        HomeGroupLl homeGroupLl;
        IndexV2Bean.Topic2Bean mData;
        private Context context;

        public GroupPurchaseStyleViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = context;
        }

        @Override
        public void setData(final IndexV2Bean.Topic2Bean data) {
            if (mData != null) {
                return;
            }
            mData = data;
            setParentMargins(cc_child, mData.margin_type, AdaptScreenUtils.pt2Px(10));
            HomeBaseType.setBackImage(rlScene4, mData.backdrop_type, mData.backdrop_content);
            GlideUtils.loadImage(ivIndexGroupBuyHipTitle, data.getImage());
            List<IndexV2Bean.Topic2Bean.HcDetailBean> hc_detail = data.getHc_detail();
            for (int i = 0; i < hc_detail.size(); i++) {
                if (i == 0) {
                    // Clearing happens inside the loop, so an empty hc_detail leaves any earlier
                    // tabs in place.
                    homeGroupLl.clearTabView();
                }
                IndexV2Bean.Topic2Bean.HcDetailBean hcDetailBean = hc_detail.get(i);
                View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_group_tab, homeGroupLl.getContainer(), false);
                TextView textView = view.findViewById(R.id.tv_item_tab_name);
                TextView textView1 = view.findViewById(R.id.tv_item_tab_state);
                textView.setText(hcDetailBean.getTitle());
                textView1.setText(hcDetailBean.getDesc());
                homeGroupLl.addTabView(view);
            }

            List<View> list = new ArrayList<>();
            int index = 0;
            // The second pass builds the pages in the same order as the tabs above, so tab i and
            // page i match. The last entry with select == 1 sets the starting index.
            for (int i = 0; i < data.hc_detail.size(); i++) {
                IndexV2Bean.Topic2Bean.HcDetailBean entity = data.hc_detail.get(i);
                int select = entity.getSelect();


                if (select == 1) {
                    index = i;
                }
                if (entity.getList() == null || entity.getList().isEmpty()) {
                    View inflate = LayoutInflater.from(itemView.getContext()).inflate(R.layout.layout_common_empty2, viewPager, false);
                    list.add(inflate);
                    viewPager.setObjectForPosition(inflate, i);
                } else {
                    RecyclerView recyclerView = new RecyclerView(itemView.getContext());
                    recyclerView.addItemDecoration(DividerFactory.VERTICAL_NO_LAST);
                    recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                    // Each list adapter is given its page index.
                    GroupPurchaseAdapter adapter = new GroupPurchaseAdapter(i);
                    adapter.setData(entity.getList());
                    recyclerView.setAdapter(adapter);
                    list.add(recyclerView);
                    viewPager.setObjectForPosition(recyclerView, i);
                }
            }
            IndexSeckillPageAdapter adapter = new IndexSeckillPageAdapter(list);
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    viewPager.resetHeight(position);
                    homeGroupLl.changeData(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // The pager moves to the starting page after the listener is registered. A move away
            // from page 0 therefore also runs resetHeight and homeGroupLl.changeData, while
            // starting on page 0 runs neither.
            viewPager.setCurrentItem(index);
            // A tab tap only moves the pager. The pager's listener then updates the tab row.
            homeGroupLl.setPageChangeListener(new HomeGroupLl.OnPageChangeListener() {
                @Override
                public void onPageSelect(int index) {
                    viewPager.setCurrentItem(index);
                }
            });

        }


    }

    /**
     * Fills the frame with the tag colour at alpha 55 and colours the text with the plain colour.
     * For example, "#FF2726" gives fill "#55FF2726" and text "#FF2726". color must be a six-digit
     * "#RRGGBB" string: Color.parseColor throws on a form it cannot read, and a null color fails
     * at replace.
     */
    public static void setTag(String color, CanvasClipFrame ccGroupStyle3Tag1, TextView tvGroupStyle3Tag1) {
        ccGroupStyle3Tag1.setFillColor(Color.parseColor("#55" + color.replace("#", ""))).init();
        tvGroupStyle3Tag1.setTextColor(Color.parseColor(color));
    }

    /**
     * 根据图片大小设置控件的高度
     */
    public static void setImageViewHeight(ImageView iv, String url) {
        // Loads the url into iv with a transparent placeholder and a cross-fade. When the image is
        // ready, the view is set to full parent width and wrap-content height with
        // adjustViewBounds, so its height follows the image's aspect ratio. Both callbacks return
        // false, so Glide still delivers the result or failure to the view itself.
        Glide.with(iv.getContext()).load(url).placeholder(R.color.transparent)
                .transition(DrawableTransitionOptions.withCrossFade()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();   //得到ImageView的布局参数
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                iv.setLayoutParams(layoutParams);   //填充ImageView布局
                iv.setAdjustViewBounds(true);
                return false;
            }
        }).into(iv);
    }

    /**
     * Sets top and bottom margins from type: 0 sets both to pt2Px(0), 1 puts size on top, 2 puts
     * size on the bottom, and 3 puts size on both. For example, type 3 with pt2Px(10) gives equal
     * top and bottom gaps. Any other type leaves the margins as they were but still reapplies the
     * params. The view's layout params must be MarginLayoutParams, or the cast throws.
     */
    public static void setParentMargins(View view, int type, int size) {
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        switch (type) {
            case 0:
                margins.topMargin = AdaptScreenUtils.pt2Px(0);
                margins.bottomMargin = AdaptScreenUtils.pt2Px(0);
                break;
            case 1:
                margins.topMargin = size;
                margins.bottomMargin = AdaptScreenUtils.pt2Px(0);
                break;
            case 2:
                margins.topMargin = AdaptScreenUtils.pt2Px(0);
                margins.bottomMargin = size;
                break;
            case 3:
                margins.topMargin = size;
                margins.bottomMargin = size;
                break;
            default:
                break;
        }

        view.setLayoutParams(margins);
    }
}
