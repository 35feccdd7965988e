/*
 * Builds the newer home screen: a status-bar spacer, a tab strip over a pager whose first page is
 * the HomeJingXuanFragment created in initViews, a three-column grid of the same tab titles inside
 * vg_classification, and a task overlay. initData asks the presenter for the task popup and the
 * home index. setHomeJingXuan rebuilds the pager's fragment and title lists from the result's mid
 * banners and refreshes the grid, pager and tab strip, while setHomeTaskPopup may place the
 * overlay over the activity window. mHomeJingXuanBean is kept so the page-change listener can
 * re-apply the first slider's color when the user comes back to page 0. Message events switch
 * pages, request share info or re-request the popup after login.
 */
package com.belveren.component.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belveren.component.R;
import com.belveren.component.adapter.HomeTabAdapter;
import com.belveren.component.biz.home.GoodsTypeFragment;
import com.belveren.component.biz.home.HomeJingXuanFragment;
import com.belveren.component.biz.home.WebViewFragment;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.HomeStatePageAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.HeadCateBean;
import com.belveren.module_base.bean.HomeJingXuanBean;
import com.belveren.module_base.bean.HomePinPaiBean;
import com.belveren.module_base.bean.HomeTaskPopupBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.bean.lazywelfare.LazyIndexBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.belveren.module_base.utils.StatusBarUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment1 extends BasePresenterFragment<MvpContract.HomePresenter> implements MvpContract.HomeView, MvpContract.HomeJingXuanView, MvpContract.HomeTaskPopupView {

    SlidingTabLayout mTab;
    ViewPager mPager;
    View mView;
    View vg_tab;
    View vg_classification;
    View vg_search;
    RecyclerView recyclerView;
    /**
     * The most recently added task overlay; each of its listeners uses its own captured copy
     * instead.
     */
    private View mTaksView;

    HomeTabAdapter homeTabAdapter;

    private HomeStatePageAdapter adapter;
    private ArrayList<String> mTitles = new ArrayList<>();
    /**
     * Offscreen page limit for the pager, also used as the threshold for setting stateSaved.
     */
    int limit = 1;
    /**
     * Set once the user has reached a page beyond limit; cleared when page 0's color is
     * re-applied.
     */
    boolean stateSaved;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(me);
        ViewGroup.LayoutParams para = mView.getLayoutParams();
        para.height = statusBarHeight;
        mView.setLayoutParams(para);
        // Each grid cell is a tab title; picking one hides vg_classification and selects the tab
        // at the same index, which is also the pager page.
        recyclerView.setLayoutManager(new GridLayoutManager(me, 3));
        homeTabAdapter = new HomeTabAdapter();
        homeTabAdapter.setOnItemClickListener((view, title, position) -> {
            vg_classification.setVisibility(View.GONE);
            mTab.setCurrentTab(position);
        });
        recyclerView.setAdapter(homeTabAdapter);

        // The first page is created once here and kept in mHomeJingXuanFragment, so
        // setHomeJingXuan can put the same instance back at index 0 after clearing the list.
        mHomeJingXuanFragment = HomeJingXuanFragment.getInstance();
        fragmentList.add(mHomeJingXuanFragment);
        mTitles.add("精选");
        adapter = new HomeStatePageAdapter(getChildFragmentManager(), fragmentList, mTitles);
        // With a limit of 1 the ViewPager keeps alive only the pages directly beside the current
        // one.
        mPager.setOffscreenPageLimit(limit);
        mPager.setAdapter(adapter);
        mTab.setViewPager(mPager);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Example with limit 1: selecting page 1 leaves stateSaved false, selecting page 2
                // sets it, and a later return to page 0 re-applies the color once and clears it.
                if (position > limit) {
                    stateSaved = true;
                }
                // Returning to the first page restores the banner's theme color
                if (position == 0 && stateSaved) {
                    stateSaved = false;
                    if (mHomeJingXuanBean != null && mHomeJingXuanBean.slider != null && mHomeJingXuanBean.slider.size() > 0) {
                        HomeJingXuanBean.Slider slider = mHomeJingXuanBean.slider.get(0);
                        int color;
                        // A malformed bgcolor string makes parseColor throw, and the theme color
                        // is used instead.
                        try {
                            color = Color.parseColor(slider.bgcolor);
                        } catch (Exception e) {
                            color = getResources().getColor(R.color.themeColor);
                        }
                        // The same color goes to the top bars and to the banner background so both
                        // match.
                        setThemeColor(color);
                        mHomeJingXuanFragment.setBannerBg(color);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void loadData() {
        initData();
    }

    /**
     * Reloads both the popup and the home index, the same requests as the first load.
     */
    @Override
    public void refreshData() {
        initData();
    }

    private void initData() {
        presenter.homeTaskPopup();
        presenter.homeIndex();
    }

    @Override
    protected MvpContract.HomePresenter createPresenter() {
        return new MvpContract.HomePresenter();
    }

    /**
     * Paints the tab bar, status spacer and search area with one color; called from the
     * page-change listener.
     */
    public void setThemeColor(int color) {
        vg_tab.setBackgroundColor(color);
        mView.setBackgroundColor(color);
        vg_search.setBackgroundColor(color);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Bound to four views by HomeFragment1_ViewBinding; the clicked view's id picks the action.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_search:
                RouterUtils.openSearch();
                break;
            case R.id.rl_classification:
                RouterUtils.openFlashSaleDetail("190", "1537", -1);
                break;
            case R.id.vg_right:
                RouterUtils.openSeckillZoneWebActivity(null);
                break;
            case R.id.vg_classification:
                // Tapping the grid panel's own background closes it without changing tabs.
                vg_classification.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_homepage1;
    }

    @Override
    public void setHeadCate(List<HeadCateBean> data) {
        if (data == null || data.size() == 0) {
            HeadCateBean headCateBean = new HeadCateBean();
            headCateBean.id = -1;
            headCateBean.mobile_name = "精选";
            if (data == null) {
                data = new ArrayList<>();
            }
            data.add(0, headCateBean);
        }
    }

    @Override
    public void getShareInfoSuccess(ShareInfoBean result) {
        DialogClass.showShareDialog((AppCompatActivity) getActivity(), result);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.equals("home_jingxuan")) {
            mPager.setCurrentItem(0);
        }
        if (event.equals("pager_share")) {
            presenter.getShareInfo(event.getData() + "");
        }
        // After login the popup state is requested again, which can add a new overlay through
        // setHomeTaskPopup.
        if (event.equals("login_success")) {
            presenter.homeTaskPopup();
        }
    }

    @Override
    public void homeJingXuanErrot(Throwable e) {
    }

    @Override
    public void homePromotionError(Throwable e) {
    }

    @Override
    public void setHomePinPai(List<HomePinPaiBean> result) {

    }

    HomeJingXuanBean mHomeJingXuanBean;
    /**
     * Created in initViews and reused as page 0 on every rebuild.
     */
    HomeJingXuanFragment mHomeJingXuanFragment;

    /**
     * Holds only mid banners with ptype 1, in the order they arrive.
     */
    ArrayList<HomeJingXuanBean.MidBanner> mMidBanners = new ArrayList<>();
    /**
     * Pages of the pager, index-aligned with mTitles.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void setHomeJingXuan(HomeJingXuanBean result) {
        mHomeJingXuanBean = result;
        // All three lists are emptied and refilled in place; page 0 and its title are put back
        // first so "精选" stays the first tab.
        mMidBanners.clear();
        fragmentList.clear();
        mTitles.clear();
        fragmentList.add(mHomeJingXuanFragment);
        mTitles.add("精选");
        for (int i = 0; i < mHomeJingXuanBean.mid_banner.size(); i++) {
            HomeJingXuanBean.MidBanner midBanner = mHomeJingXuanBean.mid_banner.get(i);
            // Example: mid_banner entries (ptype 1, type 1), (ptype 2, type 2), (ptype 1, type 5)
            // keep the first and third here; only the first then yields a page, so the titles
            // become "精选" and the first banner's name.
            if (midBanner.ptype == 1) {
                mMidBanners.add(midBanner);
            }
        }


        // Each mid banner becomes an extra tab: type 1 is a web page, type 2 a goods list
        for (HomeJingXuanBean.MidBanner banner : mMidBanners) {
            Fragment fragment = null;
            Bundle bundle = new Bundle();
            switch (banner.type) {
                case 1:
                    fragment = WebViewFragment.getInstance();
                    bundle.putString("url", banner.link_content);

                    fragment.setArguments(bundle);
                    break;
                case 2:
                    fragment = GoodsTypeFragment.getInstance();
                    bundle.putInt("goodsTypeId", banner.id);
                    fragment.setArguments(bundle);
                    break;
                default:
                    break;
            }
            // A title is added only together with a fragment, so a banner whose type is neither 1
            // nor 2 adds neither and mTitles stays aligned with fragmentList.
            if (fragment != null) {
                mTitles.add(banner.name);
                fragmentList.add(fragment);
            }
        }

        // The grid, the pager adapter and the tab strip are refreshed in that order from the
        // rebuilt lists.
        homeTabAdapter.setData(mTitles);
        adapter.notifyDataSetChanged();
        mTab.notifyDataSetChanged();
    }

    private void showTaskPop(String url) {
        // The overlay is added to the activity window on top of all content. Closing hides it and
        // removes it from the window.
        mTaksView = LayoutInflater.from(getActivity()).inflate(R.layout.task_tip_dialog, null);
        // Copied into a final local so each listener removes the overlay it was created with, even
        // after mTaksView points at a newer one.
        final View taskView = mTaksView;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Each call adds a new full-size overlay to the window's content; earlier ones stay until
        // closed.
        getActivity().getWindow().addContentView(mTaksView, params);
        View llDialog = mTaksView.findViewById(R.id.ll_task_dialog);
        View close = mTaksView.findViewById(R.id.iv_task_close);
        ImageView ivImage = mTaksView.findViewById(R.id.iv_image);
        GlideUtils.loadImage(ivImage, url);
        // Swallows clicks so they do not reach the views underneath
        llDialog.setOnClickListener(v -> {});
        close.setOnClickListener(v -> {
            // Both close paths report the popup as closed with argument 1 before hiding and
            // removing the overlay.
            presenter.closePopup(1);
            taskView.setVisibility(View.GONE);
            removeOverlay(taskView);

        });
         ivImage.setOnClickListener(v -> {
            presenter.closePopup(1);
            // Unlike the close button, tapping the image also opens the group-building task
            // screen.
            RouterUtils.openGroupBuildingTaskActivity(0);
            taskView.setVisibility(View.GONE);
            removeOverlay(taskView);

        });
    }

    /**
     * Removing through the parent with a null check leaves a view that is already detached alone.
     */
    private static void removeOverlay(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
    }


    @Override
    public void setHomeTaskPopup(HomeTaskPopupBean result) {
        // The overlay appears only when is_show_home is 1; any other value does nothing.
        if (result.getIs_show_home() == 1) {
            showTaskPop(result.getHome_img_url());
        }
    }

    @Override
    public void getLazyUrlSuccess(LazyIndexBean result) {
        // A logged-in user goes straight to the returned URL; otherwise the login screen opens and
        // the URL is not used.
        if (User.isLogin()) {
            RouterUtils.navigationLazyWelfare(result.getLazyUrl());
        } else {
            RouterUtils.openLogin();
        }
    }

    @Override
    public void getLazyUrlFailure(Throwable e) {
        // Shows the error's message as a toast.
        ToastUtils.show(e.getMessage());
    }
}
