/*
 * Shows a goods category page: a banner and background colour from the server, and a tab strip
 * over a ViewPager whose first page lists the category's goods while the other pages come from the
 * category's tags. Loading runs in two steps: initData asks for the tags, setMidCategoryTag
 * rebuilds the shared fragments and mTitles lists and then asks for the category data, and
 * setGoodsTypeData puts the all-goods page in front, builds a fresh adapter and binds the tabs.
 * Pull-to-refresh restarts the same chain. The tab strip changes its margins and background as the
 * app bar collapses.
 */
package com.belveren.component.biz.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.biz.category.MidCategoryTagFragment;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.widget.MySlidingTabLayout;
import com.belveren.module_base.adapter.HomeStatePageAdapter;
import com.belveren.module_base.base.BaseActivity;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.GoodsTypeBean;
import com.belveren.module_base.bean.MidCategoryTagBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.LogUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示商品分类下面的子分类
 */
public class GoodsTypeFragment extends BasePresenterFragment<MvpContract.GoodsTypePresenter> implements MvpContract.GoodsTypeView {
    ImageView banner;
    AppBarLayout mAppBarLayout;
    MySlidingTabLayout mTab;
    CoordinatorLayout coordinator;
    ViewPager view_pager;
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Pages and titles are filled in two passes, the tag pages by setMidCategoryTag and the
     * leading all-goods page by setGoodsTypeData, so both lists must keep the same order and
     * length.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    ArrayList<String> mTitles = new ArrayList<>();
    private HomeStatePageAdapter adapter;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Category id from the goodsTypeId argument, -1 when that key is absent; it is sent with both
     * presenter requests.
     */
    int linkContent;
    String goods_id;
    List<MidCategoryTagBean> mMidCategoryTagBean;

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_goods_type;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getArguments().getString("goodsTypeName");
        goods_id = getArguments().getString("goods_id");
        linkContent = getArguments().getInt("goodsTypeId", -1);
        // A refresh re-runs the whole two-step load, and setGoodsTypeData is what ends the refresh
        // animation.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> initData());
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

                if (state == State.EXPANDED) {

                } else if (state == State.COLLAPSED) {

                    // Collapsed: the tab strip spans the full width with a plain white background.
                    // The params are wrapped in MarginLayoutParams when the parent did not supply
                    // that type, so setMargins has something to act on.
                    ViewGroup.LayoutParams layoutParams1 = mTab.getLayoutParams();
                    ViewGroup.MarginLayoutParams layoutParams;
                    if (layoutParams1 instanceof ViewGroup.MarginLayoutParams) {
                        layoutParams = (ViewGroup.MarginLayoutParams) layoutParams1;
                    } else {
                        layoutParams = new ViewGroup.MarginLayoutParams(layoutParams1);
                    }
                    layoutParams.setMargins(0, 0, 0, 0);
                    mTab.setLayoutParams(layoutParams);

                    mTab.setBackgroundColor(getResources().getColor(R.color.white));
                } else {

                    ViewGroup.LayoutParams layoutParams1 = mTab.getLayoutParams();
                    ViewGroup.MarginLayoutParams layoutParams;
                    if (layoutParams1 instanceof ViewGroup.MarginLayoutParams) {
                        layoutParams = (ViewGroup.MarginLayoutParams) layoutParams1;
                    } else {
                        layoutParams = new ViewGroup.MarginLayoutParams(layoutParams1);
                    }
                    // Part-scrolled: 10pt side margins and the rounded white background. The
                    // EXPANDED branch changes nothing, so the strip keeps the look of the state it
                    // came from.
                    layoutParams.setMargins(AdaptScreenUtils.pt2Px(10), 0, AdaptScreenUtils.pt2Px(10), 0);
                    mTab.setLayoutParams(layoutParams);


                    mTab.setBackgroundResource(R.drawable.bg_white_7r);

                }
            }
        });
        initData();
    }

    private void initData() {
        presenter.midCategoryTag(linkContent);
    }

    public static GoodsTypeFragment getInstance() {
        return new GoodsTypeFragment();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected MvpContract.GoodsTypePresenter createPresenter() {
        return new MvpContract.GoodsTypePresenter();
    }

    @Override
    public void getShareInfoSuccess(ShareInfoBean shareInfoBean) {
        DialogClass.showShareDialog((AppCompatActivity) getActivity(), shareInfoBean);
    }

    @Override
    public void setGoodsTypeData(GoodsTypeBean data) {
        mSmartRefreshLayout.finishRefresh();
        // Shows the error state when data is null, or when there are no goods and no banner URL.
        // Goods missing but a banner present still shows the page, with an empty all-goods list.
        if (data == null || (data.goods == null || data.goods.isEmpty()) && TextUtils.isEmpty(data.curl)) {
            onStateError(0, "页面走丢了～");
            return;
        }
        onStateNormal();
        ((BaseActivity) getActivity()).setToolbar(data.info);
        int color;
        // A bgcolor that Color.parseColor rejects, such as an empty or unknown value, falls back
        // to bg_color; the chosen colour also tints the selected tab text below.
        try {
            color = Color.parseColor(data.bgcolor);
        } catch (Exception e) {
            color = getResources().getColor(R.color.bg_color);
        }
        coordinator.setBackgroundColor(color);
        GlideUtils.loadImage(banner, data.curl);
        if (data.goods == null || data.goods.size() <= 0) {
            data.goods = new ArrayList<>();
        }
        // Inserted at index 0 after setMidCategoryTag has filled the tag pages, so 3 tag pages
        // become 4 pages with 全部 first. A new adapter is built on every reply over the same two
        // lists.
        fragments.add(0, MidCategoryTagFragment.getInstance(data.goods));
        mTitles.add(0, "全部");
        adapter = new HomeStatePageAdapter(getChildFragmentManager(), fragments, mTitles);
        view_pager.setAdapter(adapter);
        tl_2(data);
        mTab.setTextSelectColor(color);
    }

    @Override
    public void setMidCategoryTag(List<MidCategoryTagBean> mMidCategoryTagBean) {
        mTitles.clear();
        fragments.clear();
        mTabEntities.clear();
        this.mMidCategoryTagBean = mMidCategoryTagBean;
        // Tags are used only when more than two arrive, and entry 0 is skipped: 4 tags give 3
        // pages from indices 1 to 3. Two or fewer tags hide the tab strip and leave only the
        // all-goods page.
        if (mMidCategoryTagBean != null && mMidCategoryTagBean.size() > 2) {
            for (int i = 1; i < mMidCategoryTagBean.size(); i++) {
                mTitles.add(mMidCategoryTagBean.get(i).getTag_name());
                fragments.add(MidCategoryTagFragment.getInstance(mMidCategoryTagBean.get(i).getActive_id(), mMidCategoryTagBean.get(i).getTag_id()));
            }
            mTab.setVisibility(View.VISIBLE);
        } else {
            mTab.setVisibility(View.GONE);
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The category request is sent only after the tag lists are rebuilt, so the all-goods page
        // lands in front of the fresh tag pages.
        presenter.goodsType(linkContent, goods_id);
    }

    @Override
    public void getGoodsTypeGoodsData(List<GoodsTypeBean.Goods> data) {

    }

    private void tl_2(GoodsTypeBean data) {
        // One icon URL per title, all the same tag_curl, so the list matches the number of pages.
        ArrayList<String> iconSelectIds = new ArrayList<>();
        for (int i = 0; i < mTitles.size(); i++) {
            iconSelectIds.add(data.tag_curl);
        }
        mTab.setViewPager(view_pager, iconSelectIds);
        mTab.setCurrentTab(0);
    }

    /**
     * Turns raw app bar offsets into three states and reports only changes, so subclasses are not
     * called on every scrolled pixel.
     */
    public static abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

        private State mCurrentState = State.IDLE;

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
            LogUtils.d("3699offset         ", offset + " ");
            if (offset == 0) {
                if (mCurrentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED);
                }
                mCurrentState = State.EXPANDED;
            } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED);
                }
                mCurrentState = State.COLLAPSED;
            } else {
                if (mCurrentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE);
                }
                mCurrentState = State.IDLE;
            }
            LogUtils.d("3699offset         ", offset + " " + mCurrentState);
        }

        public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

        public enum State {
            EXPANDED,
            COLLAPSED,
            IDLE
        }
    }
}
