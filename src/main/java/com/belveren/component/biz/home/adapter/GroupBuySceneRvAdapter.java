/*
 * Renders the group-buy section of a multi-type RecyclerView and maps each of five item types to
 * its own layout. convert switches on the holder's view type, reads typed fields from each
 * MultipleItemEntity and fills in tag labels, user piles, pagers, tab bars or nested lists. Three
 * flags make the pile layouts and the tab pager build only on the first bind of their type per
 * adapter instance, while the other parts are rebuilt on every bind. The child FragmentManager
 * given to setFragmentManager feeds the fragment pagers, so it must be set before those item types
 * bind. The tab listener and helper methods restyle the custom tab views created for the three-tab
 * pager.
 */
package com.belveren.component.biz.home.adapter;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belveren.component.R;
import com.belveren.component.biz.home.banner.BannerCreator;
import com.belveren.component.biz.home.banner.IndexIcon;
import com.belveren.component.biz.home.bean.TagBean;
import com.belveren.component.biz.home.fields.Top2ItemFields;
import com.belveren.component.biz.home.sub.Scene5Fragment;
import com.belveren.component.biz.home.sub.adapter.SceneAdapter;
import com.belveren.component.biz.home.sub.adapter.ScenePageAdapter;
import com.belveren.component.biz.home.sub.convert.Scene6Convert;
import com.belveren.component.widget.MySlidingTabLayout;
import com.belveren.component.widget.ViewPagerIndicator;
import com.belveren.module_base.recycler.DataConverter;
import com.belveren.module_base.recycler.MultipleItemEntity;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.wegit.NoScrollViewPager;
import com.belveren.module_base.wegit.PileLayout;

import java.util.ArrayList;
import java.util.List;

public class GroupBuySceneRvAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, BaseViewHolder> {

    /**
     * Set once the two pile layouts of the 67 type are filled; after that, later binds skip the
     * pile setup.
     */
    private boolean mIsInitPile = false;
    /**
     * Despite its name, this flag guards the pile layout of the 66 type, not a banner.
     */
    private boolean mIsInitBanner = false;
    /**
     * Guards the one-time tab bar and pager setup of the 68 type; mTabLayout stays valid for the
     * listener after that setup.
     */
    private boolean mIsInitTabLayout = false;
    private TabLayout mTabLayout;
    /**
     * Passed to HipStatePageAdapter and ScenePageAdapter; while it is null, those pagers get a
     * null manager.
     */
    private FragmentManager mChildFragmentManager;

    /**
     * Titles for tab positions 0, 1 and 2; getTabView indexes this array by tab position, so a
     * fourth tab would throw ArrayIndexOutOfBoundsException.
     */
    private String[] tabIndicators = new String[]{"昨日团购", "今日拼团", "明日预告"};

    public GroupBuySceneRvAdapter(List<MultipleItemEntity> data) {
        super(data);
        // Each addItemType call links a view-type value to the layout that
        // BaseMultiItemQuickAdapter inflates for it; convert switches on the same values.
        addItemType(66, R.layout.index_group_buy_scene_2_recycler_item);
        addItemType(67, R.layout.index_group_buy_scene_3_item);
        addItemType(68, R.layout.index_group_buy_hip_layout);
        addItemType(72, R.layout.index_group_buy_scene_5_layout);
        addItemType(73, R.layout.index_group_buy_scene_6_layout);
    }

    public static GroupBuySceneRvAdapter create(DataConverter dataConverter) {
        // The converter runs only once, here, and the adapter keeps the list it returns.
        return new GroupBuySceneRvAdapter(dataConverter.convert());
    }

    public static GroupBuySceneRvAdapter create(List<MultipleItemEntity> data) {
        return new GroupBuySceneRvAdapter(data);
    }

    /**
     * Returns this so the call can be chained after create.
     */
    public GroupBuySceneRvAdapter setFragmentManager(FragmentManager childFragmentManager) {
        this.mChildFragmentManager = childFragmentManager;
        return this;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemEntity item) {
        List<String> imageList;
        List<Integer> salesSums;
        List<String> tagTitles;
        List<TagBean> tab;
        List<String> globalFamous;

        // The holder's view type comes from the item type of the entity, matching the values
        // registered in the constructor.
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case 66:
                imageList = item.getField(Top2ItemFields.IMAGE_LIST_URL);
                List<String> groupUsers = item.getField(Top2ItemFields.GROUP_USER);
                salesSums = item.getField(Top2ItemFields.SALES_SUM);
                tab = item.getField(Top2ItemFields.TAG);

                // Up to two tags are shown; Color.parseColor throws IllegalArgumentException if a
                // tag's color string is not a valid color.
                if (tab != null) {
                    if (tab.size() > 0) {
                        helper.setText(R.id.btn_index_group_buy_multiple_icon_1, tab.get(0).getName());
                        helper.setTextColor(R.id.btn_index_group_buy_multiple_icon_1, Color.parseColor(tab.get(0).getColor()));
                    }
                    if (tab.size() > 1) {
                        helper.setText(R.id.btn_index_group_buy_multiple_icon_2, tab.get(1).getName());
                        helper.setTextColor(R.id.btn_index_group_buy_multiple_icon_2, Color.parseColor(tab.get(1).getColor()));
                    }
                }

                // groupUsers must not be null. An empty list leaves the flag false, so a later
                // bind with users can still fill the pile.
                if (!mIsInitBanner && groupUsers.size() > 0) {
                    PileLayout pileLayout = helper.getView(R.id.pile_group_buy_join);
                    BannerCreator.setPileLayout(mContext, R.layout.index_group_buy_pile_item, pileLayout, groupUsers);
                    mIsInitBanner = true;
                }

                IndexIcon indexIcon = new IndexIcon(item);
                indexIcon.setFromIndex(4);
                indexIcon.setToIndex(4);
                indexIcon.setLimit(4);
                indexIcon.setDisplayCount(4);
                indexIcon.setOnLineNum(4);
                indexIcon.setFields(Top2ItemFields.IMAGE_LIST_URL);
                indexIcon.invoke();
                indexIcon.getSubList1();
                indexIcon.getSubList2();

                ViewPager viewPager = helper.getView(R.id.vp_index_group_buy_scene_2);

                ViewPagerIndicator vpIndicator = helper.getView(R.id.vpi_index_group_buy_scene_2);
                // The indicator is set up for five pages, and its child count is read back below
                // and passed to the page adapter.
                vpIndicator.setChildCount(5, 5);
                vpIndicator.setCurrent();
                int childCount = vpIndicator.getChildCount();
                MiddleVpAdapter2 middleVpAdapter = new MiddleVpAdapter2(mContext, imageList, childCount);
                middleVpAdapter.setSalesSums(salesSums);
                viewPager.setAdapter(middleVpAdapter);
                // Holders are recycled, so old listeners are removed first; otherwise each rebind
                // would stack another listener on the same ViewPager.
                viewPager.clearOnPageChangeListeners();


                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        // Pages at index 5 or higher leave the indicator as it is, which keeps its
                        // position within the five positions set up above.
                        if (i >= 5) {
                            return;
                        }
                        vpIndicator.setCurrentPosition(i);

                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
                // Clicks on the "more" button reach the adapter's item-child click listener rather
                // than being handled here.
                helper.addOnClickListener(R.id.btn_index_group_buy_multiple_more);
                break;
            case 67:
                tagTitles = item.getField(Top2ItemFields.GLOBAL_FAMOUS_NORMAL_TITLE);
                tab = item.getField(Top2ItemFields.TAG);
                globalFamous = item.getField(Top2ItemFields.GOODS_TAG);
                List<String> goodsNames = item.getField(Top2ItemFields.GOODS_NAME);
                imageList = item.getField(Top2ItemFields.THUMB_IMG);
                List<String> groupUsers1 = item.getField(Top2ItemFields.GROUP_USER);
                List<String> groupUsers2 = item.getField(Top2ItemFields.GROUP_USER_2);

                // Both user lists must be non-null. The piles are filled once, even if only one of
                // the two lists has entries.
                if (!mIsInitPile && (groupUsers1.size() > 0 || groupUsers2.size() > 0)) {
                    PileLayout pileLayout1 = helper.getView(R.id.pile_group_buy_join_1);
                    BannerCreator.setPileLayout(mContext, R.layout.index_group_buy_pile_item, pileLayout1, groupUsers1);

                    PileLayout pileLayout2 = helper.getView(R.id.pile_group_buy_join_2);
                    BannerCreator.setPileLayout(mContext, R.layout.index_group_buy_pile_item, pileLayout2, groupUsers2);

                    mIsInitPile = true;
                }

                // The first tag label is shown only when at least one tag exists, and the second
                // only when there are two or more. Otherwise the labels are hidden so a recycled
                // view shows no old tags.
                if (tab != null && tab.size() > 0) {
                    String mTab1 = tab.get(0).getName();
                    int mTab1Color = Color.parseColor(tab.get(0).getColor());
                    helper.setText(R.id.btn_index_group_buy_multiple_icon, mTab1);
                    helper.setTextColor(R.id.btn_index_group_buy_multiple_icon, mTab1Color);
                    helper.getView(R.id.btn_index_group_buy_multiple_icon).setVisibility(View.VISIBLE);

                    if (tab.size() > 1) {
                        String mTab2 = tab.get(1).getName();
                        int mTab2Color = Color.parseColor(tab.get(1).getColor());
                        helper.setText(R.id.btn_index_group_buy_multiple_icon_1, mTab2);
                        helper.setTextColor(R.id.btn_index_group_buy_multiple_icon_1, mTab2Color);
                        helper.getView(R.id.btn_index_group_buy_multiple_icon_1).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.btn_index_group_buy_multiple_icon_1).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.btn_index_group_buy_multiple_icon).setVisibility(View.GONE);
                }

                // Goods tags take precedence over goods names. For example, with a goods-tag list
                // of size 2, only the first two text slots are set and slots 3 and 4 are left
                // unchanged; goodsNames is read only when the tag list is null, and then it must
                // not be null.
                if (globalFamous != null) {
                    if (globalFamous.size() >= 1) {
                        helper.setText(R.id.tv_group_buy_list_price, globalFamous.get(0));
                    }
                    if (globalFamous.size() >= 2) {
                        helper.setText(R.id.tv_group_buy_list_price_2, globalFamous.get(1));
                    }
                    if (globalFamous.size() >= 3) {
                        helper.setText(R.id.tv_group_buy_list_price_3, globalFamous.get(2));
                    }
                    if (globalFamous.size() >= 4) {
                        helper.setText(R.id.tv_group_buy_list_price_4, globalFamous.get(3));
                    }
                } else {
                    if (goodsNames.size() >= 1) {
                        helper.setText(R.id.tv_group_buy_list_price, goodsNames.get(0));
                    }
                    if (goodsNames.size() >= 2) {
                        helper.setText(R.id.tv_group_buy_list_price_2, goodsNames.get(1));
                    }
                    if (goodsNames.size() >= 3) {
                        helper.setText(R.id.tv_group_buy_list_price_3, goodsNames.get(2));
                    }
                    if (goodsNames.size() >= 4) {
                        helper.setText(R.id.tv_group_buy_list_price_4, goodsNames.get(3));
                    }
                }


                // The thumbnail list must hold at least four entries, or get throws
                // IndexOutOfBoundsException.
                GlideUtils.loadImage(mContext, helper.getView(R.id.iv_group_buy_list_icon), imageList.get(0));
                GlideUtils.loadImage(mContext, helper.getView(R.id.iv_group_buy_list_icon_2), imageList.get(1));
                GlideUtils.loadImage(mContext, helper.getView(R.id.iv_group_buy_list_icon_3), imageList.get(2));
                GlideUtils.loadImage(mContext, helper.getView(R.id.iv_group_buy_list_icon_4), imageList.get(3));

                if (tagTitles.size() >= 1) {
                    helper.setText(R.id.tv_index_group_buy_multiple_title, tagTitles.get(0));
                }
                if (tagTitles.size() >= 2) {
                    helper.setText(R.id.tv_index_group_buy_multiple_title_1, tagTitles.get(1));
                }
                break;
            case 68:
                // In this type IMAGE_LIST_URL holds a single String, not the list used by the 66
                // type; the cast fails if it is a list.
                String icon = (String) item.getField(Top2ItemFields.IMAGE_LIST_URL);
                String yesterday = (String) item.getField(Top2ItemFields.YESTERDAY);
                String today = (String) item.getField(Top2ItemFields.TODAY);
                String tomorrow = (String) item.getField(Top2ItemFields.TOMORROW);

                if (!mIsInitTabLayout) {
                    mTabLayout = helper.getView(R.id.tab_index_hip);
                    NoScrollViewPager mViewPager = helper.getView(R.id.vp_index_group_buy_hip);

                    List<Fragment> fragmentList = new ArrayList<>();
                    HipStatePageAdapter mHipStateAdapter = new HipStatePageAdapter(mChildFragmentManager, fragmentList, tabIndicators);
                    // A limit of 3 keeps the neighbours of the current page alive.
                    mViewPager.setOffscreenPageLimit(3);
                    mViewPager.setCurrentItem(1);
                    mViewPager.setAdapter(mHipStateAdapter);
                    // setupWithViewPager creates the tabs from the pager adapter, so the adapter
                    // must be attached before this call.
                    mTabLayout.setupWithViewPager(mViewPager);
                    // Selecting tab 1 after a 100 ms delay runs once setTabLayoutView has already
                    // attached custom views. The selection then reaches mTabSelectedListener,
                    // which dereferences the custom view with no null check.
                    mTabLayout.postDelayed(() -> mTabLayout.getTabAt(1).select(), 100);
                    // The listener is added after setup, so it sees only later selections, such as
                    // the delayed one above and user taps.
                    mTabLayout.addOnTabSelectedListener(mTabSelectedListener);
                    // This must run after setupWithViewPager, because it walks the tabs that call
                    // created.
                    setTabLayoutView();
                    GlideUtils.loadImage(mContext, helper.getView(R.id.iv_index_group_buy_hip_title), icon);
                    mIsInitTabLayout = true;
                }
                break;
            case 72:
                String bigTitle5 = item.getField(Top2ItemFields.BIG_TITLE);
                List<TagBean> goodsCategoryTag5 = item.getField(Top2ItemFields.TAG);
                tagTitles = item.getField(Top2ItemFields.TAG_TITLE);
                String categoryGroupJson = item.getField(Top2ItemFields.JSON_DATA);

                MySlidingTabLayout mSlidTabLayout5 = helper.getView(R.id.slid_scene_5_layout);
                NoScrollViewPager vpScene5 = helper.getView(R.id.vp_scene_5_layout);

                // One Scene5Fragment is built per tag title, and each gets the same category JSON.
                // With three titles there are three pages, all created on every bind of this type.
                List<Fragment> fragments = new ArrayList<>();
                for (int i = 0, len = tagTitles.size(); i < len; i++) {
                    Scene5Fragment scene5Fragment = Scene5Fragment.newInstance().setData(categoryGroupJson);
                    fragments.add(scene5Fragment);
                }
                ScenePageAdapter mSdpage = new ScenePageAdapter(mChildFragmentManager, fragments, tagTitles);
                vpScene5.setOffscreenPageLimit(3);
                vpScene5.setAdapter(mSdpage);

                // The sliding tab bar is attached after the pager has its adapter, so it can read
                // the page titles.
                mSlidTabLayout5.setViewPager(vpScene5);
                mSlidTabLayout5.setCurrentTab(0);

                helper.setText(R.id.tv_scene_big_title, bigTitle5);
                // The TAG list must contain at least one entry, which supplies the subtitle.
                helper.setText(R.id.tv_scene_big_sub_title, goodsCategoryTag5.get(0).getName());
                break;
            case 73:
                String bigTitle6 = item.getField(Top2ItemFields.BIG_TITLE);
                List<TagBean> goodsCategoryTag = item.getField(Top2ItemFields.TAG);
                tagTitles = item.getField(Top2ItemFields.TAG_TITLE);
                String jsonData = item.getField(Top2ItemFields.JSON_DATA);
                String titleIcon = item.getField(Top2ItemFields.IMAGE);

                GlideUtils.loadImage(mContext, helper.getView(R.id.iv_index_scene_title), titleIcon);

                Scene6Convert scene6Convert = new Scene6Convert();
                // The JSON string is turned into entities for a nested SceneAdapter, which is
                // created anew on every bind.
                List<MultipleItemEntity> mLists = scene6Convert.setJsonData(jsonData).convert();
                SceneAdapter sceneAdapter = new SceneAdapter(mLists);
                sceneAdapter.setNeedGroupUser(false);
                sceneAdapter.setScene6(true);
                RecyclerView mRvScene6 = helper.getView(R.id.rv_scene_6_layout);
                // A grid with one span and a horizontal orientation lays the nested items out as a
                // single scrolling row.
                mRvScene6.setLayoutManager(new GridLayoutManager(mContext, 1, RecyclerView.HORIZONTAL, false));
                mRvScene6.setAdapter(sceneAdapter);
                break;
            default:
                break;
        }
    }


    /**
     * tab点击事件
     */
    private TabLayout.OnTabSelectedListener mTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            setTabSelectStatus(tab, R.color.color_f73512, R.drawable.shape_corners_10_eb4113_bg, R.color.white);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            setTabSelectStatus(tab, R.color.color_201d1d, R.drawable.shape_corners_10_transparent_bg, R.color.color_979497);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    /**
     * 设置tab选中状态
     *
     * @param tab              选中的tab
     * @param tvTitleColor     title字体颜色
     * @param tvSubTitleBg     subTitle背景
     * @param tvSubTitleColors subTitle字体颜色
     */
    private void setTabSelectStatus(TabLayout.Tab tab, int tvTitleColor, int tvSubTitleBg, int tvSubTitleColors) {
        // The tab must already have a custom view from getTabView; without one, customView is null
        // and the findViewById calls throw.
        View customView = tab.getCustomView();
        AppCompatTextView tabTitle = customView.findViewById(R.id.tv_index_hip_tab_title);
        AppCompatTextView tabSubTitle = customView.findViewById(R.id.tv_index_hip_tab_sub_title);

        // The arguments are resource ids, resolved through ContextCompat against the adapter's
        // context.
        tabTitle.setTextColor(ContextCompat.getColor(mContext, tvTitleColor));
        tabSubTitle.setBackground(ContextCompat.getDrawable(mContext, tvSubTitleBg));
        tabSubTitle.setTextColor(ContextCompat.getColor(mContext, tvSubTitleColors));
    }

    /**
     * 设置tab布局样式
     */
    private void setTabLayoutView() {
        // Each tab gets a freshly inflated custom view. The tab at index 2 then hides its divider
        // line, which leaves the last of the three tabs without one.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab mTab = mTabLayout.getTabAt(i);
            if (mTab != null) {
                mTab.setCustomView(getTabView(i));
                if (i == 2) {
                    mTabLayout.getTabAt(2).getCustomView().findViewById(R.id.index_hip_tab_line).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 设置tab视图
     *
     * @param currentPosition 索引
     */
    private View getTabView(int currentPosition) {
        // The view is inflated with no parent; TabLayout attaches it when it becomes the tab's
        // custom view.
        View v = LayoutInflater.from(mContext).inflate(R.layout.index_group_buy_hip_tab_layout_1, null);
        AppCompatTextView tabTitle = v.findViewById(R.id.tv_index_hip_tab_title);
        AppCompatTextView tabSubTitle = v.findViewById(R.id.tv_index_hip_tab_sub_title);
        tabTitle.setText(tabIndicators[currentPosition]);
        // Only positions 1 and 2 get a subtitle text, so position 0 keeps whatever text the layout
        // defines.
        if (currentPosition == 1) {
            tabSubTitle.setText("火爆开团中");
        } else if (currentPosition == 2) {
            tabSubTitle.setText("即将开团");
        }
        return v;
    }
}
