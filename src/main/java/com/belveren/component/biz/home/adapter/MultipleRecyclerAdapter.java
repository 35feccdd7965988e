/*
 * Binds a multi-type home feed list: init registers a layout per item type, and convert fills each
 * holder according to its type. Depending on the type, it builds nested lists, a banner with a
 * marquee, or a tabbed flash-sale pager. The banner is set up only once, and that first bind
 * captures the background view, the current-index label and the link, name and media-type lists
 * that later banner clicks and page changes read. setBannerTotalSize and setFragmentManager store
 * values that convert reads, so they only take effect if called before the matching rows bind. The
 * adapter is handed to the banner setup as its listener.
 */
package com.belveren.component.biz.home.adapter;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belveren.component.R;
import com.belveren.component.biz.home.PanicBuyFragment;
import com.belveren.component.biz.home.banner.BannerCreator;
import com.belveren.component.biz.home.banner.IndexIcon;
import com.belveren.component.biz.home.banner.IndexBannerBean;
import com.belveren.component.biz.home.convert.IndexShopPlaceConvert;
import com.belveren.component.biz.home.convert.IndexTop1Convert;
import com.belveren.component.biz.home.convert.IndexTop2Convert;
import com.belveren.component.biz.home.fields.BannerFields;
import com.belveren.component.biz.home.fields.GroupBuySpecFields;
import com.belveren.component.biz.home.fields.MultipleIconFields;
import com.belveren.component.widget.BuyingPagerIndicator;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.recycler.DataConverter;
import com.belveren.module_base.recycler.MultipleFields;
import com.belveren.module_base.recycler.MultipleItemEntity;
import com.belveren.module_base.recycler.MultipleViewHolder;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.NoScrollViewPager;
import com.belveren.module_base.wegit.UPMarqueeView;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultipleRecyclerAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder>
        implements XBanner.OnItemClickListener, ViewPager.OnPageChangeListener {
    private FragmentManager mChildFragmentManager;

    /**
     * Guards the one-time banner setup; once true, later binds of a type-1 row leave the views as
     * they were and ignore new entity data.
     */
    private boolean mIsInitBanner = false;
    /**
     * Banner link, name and media-type lists, read by onItemClick at the clicked banner position;
     * they must be index-aligned with the banner images.
     */
    private ArrayList<String> mAdLinks;
    private ArrayList<String> mAdNames;
    private ArrayList<Integer> mMediaTypes;

    private ImageView mBannerBg;
    private AppCompatTextView mTvCurrentSelect;

    /**
     * Banner count shown in the total label; read only during the first banner bind.
     */
    private int mTotalSize;
    public int currentPos = 0;


    public MultipleRecyclerAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    /**
     * Registers the layout for each item type; these numbers must match the cases in convert, and
     * any other type falls to the default branch with no binding.
     */
    private void init() {
        addItemType(1, R.layout.index_group_buy_banner_include);
        addItemType(9, R.layout.index_group_buy_spec_1);
        addItemType(5, R.layout.index_recycler);
        addItemType(6, R.layout.index_group_buy_shop_place_recycler);
        addItemType(7, R.layout.index_group_buy_spec_recycler);
        addItemType(8, R.layout.index_group_buy_limit_layout);

    }

    public static MultipleRecyclerAdapter create(List<MultipleItemEntity> data) {
        return new MultipleRecyclerAdapter(data);
    }

    /**
     * Builds the adapter from whatever list the converter produces.
     */
    public static MultipleRecyclerAdapter create(DataConverter converter) {
        return new MultipleRecyclerAdapter(converter.convert());
    }

    public MultipleRecyclerAdapter setFragmentManager(FragmentManager childFragmentManager) {
        mChildFragmentManager = childFragmentManager;
        return this;
    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity entity) {
        final int type = holder.getItemViewType();
        switch (type) {
            case 1:
                if (!mIsInitBanner) {

                    // These fields are cast unchecked to ArrayList, so the entity must store
                    // ArrayList instances under these keys or the cast throws ClassCastException.
                    ArrayList<IndexBannerBean> bannerImages = (ArrayList<IndexBannerBean>) entity.getField(MultipleFields.BANNERS);

                    mAdLinks = (ArrayList<String>) entity.getField(BannerFields.AD_LINK);
                    mMediaTypes = (ArrayList<Integer>) entity.getField(BannerFields.MEDIA_TYPE);
                    mAdNames = (ArrayList<String>) entity.getField(BannerFields.AD_NAME);

                    String backImage = entity.getField(BannerFields.BACK_IMAGE);
                    List<String> headPics = entity.getField(BannerFields.HEAD_PIC);
                    List<String> barrageTexts = entity.getField(BannerFields.BARRAGE_TEXT);
                    int width = entity.getField(MultipleFields.WIDTH);
                    int height = entity.getField(MultipleFields.HEIGHT);

                    RelativeLayout rlBackImage = holder.getView(R.id.rl_back_image);
                    mBannerBg = holder.getView(R.id.iv_banner_bg);
                    mTvCurrentSelect = holder.getView(R.id.tv_current_select);
                    AppCompatTextView tvTotal = holder.getView(R.id.tv_total);


                    UPMarqueeView marqueeView = holder.getView(R.id.up_index_marquee);
                    final List<View> views = new ArrayList<>();
                    // headPics must be at least as long as barrageTexts. Each entry gets its own
                    // view, and the marquee scrolls through them.
                    int barrageSize = barrageTexts.size();
                    for (int i = 0; i < barrageSize; i++) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.index_banner_up, null);
                        final AppCompatTextView tvMarquee = view.findViewById(R.id.tv_index_marquee);
                        final AppCompatImageView ivIcon = view.findViewById(R.id.iv_index_marquee_icon);
                        tvMarquee.setText(barrageTexts.get(i));
                        GlideUtils.loadImage(mContext, ivIcon, headPics.get(i));
                        views.add(view);
                    }
                    marqueeView.setViews(views);

                    // Shows the size set through setBannerTotalSize, so it must be called before
                    // this row first binds; otherwise 0 is shown.
                    tvTotal.setText("" + mTotalSize);

                    //init banner
                    XBanner xBanner = holder.getView(R.id.banner);
                    //banner背景图片以及xBanner样式
                    BannerCreator.setBackImage(mContext, backImage, width, height, rlBackImage);
                    // Passes the adapter itself for both listener parameters, matching the banner
                    // click and page-change interfaces it implements.
                    BannerCreator.setIndexBanner(xBanner, bannerImages, this, this);

                    mIsInitBanner = true;
                }
                break;

            case 5:
                String backImage = entity.getField(MultipleFields.BACK_IMAGE);

                //底部文字描述
                List<String> title = entity.getField(MultipleIconFields.TITLE);

                LinearLayoutCompat llcMultipleIcon = holder.getView(R.id.llc_multiple_icon);

                // The icon strip's background comes from the entity's back image.
                GlideUtils.loadBackImage(mContext, backImage, llcMultipleIcon);
                // IndexIcon is configured with these counts and then invoked; its two resulting
                // sub-lists, together with the titles, feed the horizontal icon list.
                IndexIcon indexIcon = new IndexIcon(entity);
                indexIcon.setFromIndex(10);
                indexIcon.setToIndex(10);
                indexIcon.setLimit(5);
                indexIcon.setDisplayCount(10);
                indexIcon.setOnLineNum(5);
                indexIcon.setFields(MultipleIconFields.IMAGE);
                indexIcon.invoke();
                initRecyclerView(holder, indexIcon.getSubList1(), indexIcon.getSubList2(), title);

                break;
            case 6:
                final String shopPlace = entity.getField(GroupBuySpecFields.JSON_DATA);
                String shopPlaceBg = entity.getField(MultipleFields.BACK_IMAGE);

                final LinearLayoutCompat llShopPlace = holder.getView(R.id.llc_shop_place);
                GlideUtils.loadBackImage(mContext, shopPlaceBg, llShopPlace);
                // A fresh nested adapter is built from the JSON string on every bind of this row.
                GroupBuySpecRvAdapter shopPlaceRvAdapter = GroupBuySpecRvAdapter
                        .create(new IndexShopPlaceConvert()
                                .setJsonData(shopPlace).
                                        convert());

                RecyclerView rvIndexShopPlaceContent = holder.getView(R.id.rv_index_spec_group_buy_content);
                // Vertical linear layout; setHasFixedSize tells the list that its own size does
                // not depend on its contents.
                rvIndexShopPlaceContent.setLayoutManager(new LinearLayoutManager(mContext));
                rvIndexShopPlaceContent.setHasFixedSize(true);
                rvIndexShopPlaceContent.setAdapter(shopPlaceRvAdapter);
                break;

            case 7:
                String indexGroupBuy = entity.getField(GroupBuySpecFields.JSON_DATA);
                String groupBuyBg = entity.getField(MultipleFields.BACK_IMAGE);

                GroupBuySceneRvAdapter groupBuySceneRvAdapter = GroupBuySceneRvAdapter
                        .create(new IndexTop2Convert()
                                .setJsonData(indexGroupBuy).
                                        convert());

                // The nested adapter gets the child fragment manager, so setFragmentManager must
                // be called before this row binds or null is passed on.
                groupBuySceneRvAdapter.setFragmentManager(mChildFragmentManager);
                RecyclerView rvIndexGroupBuyList = holder.getView(R.id.rv_index_spec_group_buy_content);
                rvIndexGroupBuyList.setLayoutManager(new LinearLayoutManager(mContext));
                rvIndexGroupBuyList.setHasFixedSize(true);
                rvIndexGroupBuyList.setAdapter(groupBuySceneRvAdapter);

                // Only the more button is handled, and it shows a long toast.
                groupBuySceneRvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.btn_index_group_buy_multiple_more) {
                            ToastUtils.showLong("更多");
                        }
                    }
                });
                break;

            case 8:
                View startFirst = holder.getView(R.id.ll_panic_buy_first_time);
                View startLast = holder.getView(R.id.ll_panic_buy_last_time);
                final BuyingPagerIndicator buyingIndicator = holder.getView(R.id.buying_indicator);
                NoScrollViewPager vpGroupBuyLimit = holder.getView(R.id.vp_index_group_buy_limit);
                vpGroupBuyLimit.setNoScroll(false);

                // Nine tabs; each title entry is a time and a status joined by '#', and the two
                // lists stay index-aligned because getPageTitle reads the second by pager
                // position.
                List<String> tabIndicatorList = Arrays.asList("抢购1", "抢购2", "抢购3", "抢购4", "抢购5", "抢购6", "抢购7", "抢购8", "抢购9");
                final List<String> mBuyingDatas = Arrays.asList("00:00#已开抢",
                        "11:00#已开抢",
                        "22:00#抢购进行中",
                        "33:00#即将开场",
                        "44:00#即将开场",
                        "55:00#即将开场",
                        "66:00#即将开场",
                        "77:00#即将开场",
                        "88:00#即将开场");

                startFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buyingIndicator.setCurStartingItem();
                    }
                });
                startLast.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buyingIndicator.setCurStartingItem();
                    }
                });

                buyingIndicator.setCurPosition(7);

                // A new fragment is created per tab on every bind of this row.
                final List<Fragment> mTabContents = new ArrayList<>();
                for (String name : tabIndicatorList) {
                    mTabContents.add(PanicBuyFragment.newInstance("" + name));
                }
                // Uses the activity's support fragment manager, so mContext must be a
                // FragmentActivity or the cast throws ClassCastException.
                FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager()) {
                    @Override
                    public int getCount() {
                        return mTabContents.size();
                    }

                    @Override
                    public Fragment getItem(int position) {
                        return mTabContents.get(position);
                    }

                    @Override
                    public CharSequence getPageTitle(int position) {
                        return mBuyingDatas.get(position);
                    }
                };
                vpGroupBuyLimit.setAdapter(mAdapter);

                buyingIndicator.setViewPager(vpGroupBuyLimit);
                buyingIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // Runs once after the next layout pass: the listener removes itself first so that
                // updateTab does not repeat on later layouts. API levels above 16 use
                // removeOnGlobalLayoutListener, and others use the older
                // removeGlobalOnLayoutListener name.
                buyingIndicator.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (Build.VERSION.SDK_INT > 16) {
                            buyingIndicator.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            buyingIndicator.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                        buyingIndicator.updateTab();

                    }

                });
                // The first marker shows only when the indicator reports the first page, and the
                // last marker only on the last page; both show if one page is both.
                buyingIndicator.setIScrollListener(new BuyingPagerIndicator.IScrollListener() {
                    @Override
                    public void scrollPos(boolean isFirstPage, boolean isLastPage) {
                        startFirst.setVisibility(isFirstPage ? View.VISIBLE : View.GONE);
                        startLast.setVisibility(isLastPage ? View.VISIBLE : View.GONE);
                    }
                });

                break;
            case 9:

                // The top-1 JSON is converted into items for a vertical nested list, and the
                // section background is loaded separately below.
                final String top1 = entity.getField(MultipleFields.TOP_1_JSON_DATA);
                Top1RvAdapter top1RvAdapter = Top1RvAdapter.create(new IndexTop1Convert()
                        .setJsonData(top1).
                                convert());
                RecyclerView rvTop1 = holder.getView(R.id.rv_top1);
                rvTop1.setLayoutManager(new LinearLayoutManager(mContext));
                rvTop1.setHasFixedSize(true);
                rvTop1.setAdapter(top1RvAdapter);
                String specBackImage = entity.getField(MultipleFields.BACK_IMAGE);

                final LinearLayoutCompat llcSpecBackImage = holder.getView(R.id.spec_back);
                GlideUtils.loadBackImage(mContext, specBackImage, llcSpecBackImage);
                break;

            default:
                break;
        }

    }

    /**
     * mBannerBg is assigned during the first banner bind, so calling this earlier throws
     * NullPointerException.
     */
    public void setBannerBg(int rgb) {
        mBannerBg.setBackgroundColor(rgb);
    }

    public void setBannerTotalSize(int size) {
        mTotalSize = size;
    }

    private void initRecyclerView(MultipleViewHolder holder, List<String> iconList1, List<String> iconList2, List<String> titles) {

        RecyclerView recyclerView = holder.getView(R.id.rv_index);
        final View line = holder.getView(R.id.main_line);

        MiddleRvAdapter2 middleRvAdapter = new MiddleRvAdapter2(iconList1, iconList2, titles);
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(mContext);
        linearlayoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearlayoutmanager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(middleRvAdapter);
        // Clears earlier scroll listeners so that rebinding does not leave several listeners each
        // moving the line.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {


            // Running sum of the horizontal scroll deltas seen by this listener.
            private float endX;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrollable distance: the total content range minus 355 pt converted to pixels,
                // which the code treats as the visible width.
                float totalWidth = recyclerView.computeHorizontalScrollRange() - AdaptScreenUtils.pt2Px(355);
                endX += dx;
                float translate = endX / totalWidth;
                ViewGroup parent = (ViewGroup) line.getParent();
                int parentWidth = parent.getWidth();
                int lineWidth = line.getWidth();
                int lineTotalWidth = parentWidth - lineWidth;
                // Moves the line by the same fraction across its parent. Example: a range of 1000
                // px and pt2Px(355) = 700 give totalWidth 300; after 150 px of scrolling,
                // translate is 0.5, and with a 100 px parent and a 40 px line the line moves 30
                // px.
                line.setTranslationX(lineTotalWidth * translate);

            }
        });
        middleRvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Item child clicks have no action yet.
            }
        });
    }

    @Override
    public void onItemClick(XBanner banner, Object model, View view, final int position) {
        // Banners with a null or empty link do nothing.
        if (TextUtils.isEmpty(mAdLinks.get(position))) {
            return;
        }

        // Media type 2 opens goods detail with mode 1 and type 6 with mode 2. Type 3 opens a goods
        // type page whose link must parse as an integer, or Integer.valueOf throws
        // NumberFormatException. Type 4 opens a web page, and other types are ignored.
        switch (mMediaTypes.get(position)) {
            case 2:
                RouterUtils.openGoodsDetail(mAdLinks.get(position), 1);
                break;
            case 3:
                RouterUtils.openGoodsType(mAdNames.get(position), Integer.valueOf(mAdLinks.get(position)));
                break;
            case 4:
                RouterUtils.openH5Activity(mAdNames.get(position), mAdLinks.get(position));
                break;
            case 6:
                RouterUtils.openGoodsDetail(mAdLinks.get(position), 2);
                break;
            default:
                break;

        }
    }

    boolean isLeft = true;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // A zero pixel offset means the pager rests on a page, so no direction is recorded.
        if (positionOffsetPixels == 0) {
            return;
        }
        if (currentPos == position) {
            isLeft = false;
        } else {
            isLeft = true;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The label exists only after the banner row has bound; the text is 1-based, so position 0
        // shows 1.
        if (null != mTvCurrentSelect) {
            mTvCurrentSelect.setText("" + (position + 1));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
