/*
 * Hosts the home screen: a ViewPager of tab pages driven by a SlidingTabLayout, a grid overlay
 * listing the same tab titles, a download prompt and a level-upgrade dialog. initViews wires the
 * views and a single first page, and loadData and refreshData ask the presenter for index data and
 * for whether the upgrade dialog should appear. onLoadIndexSuccess clears and refills the title
 * and fragment lists from the response, picks a background image or the first banner's color, then
 * notifies the adapters. The bgIsImage flag, once set, turns setThemeColor into a no-op until the
 * next successful load resets it.
 */
package com.belveren.component.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.adapter.HomeTabAdapter;
import com.belveren.component.biz.home.GoodsTypeFragment;
import com.belveren.component.biz.home.IndexFragmentContainer;
import com.belveren.component.biz.home.SpecialListFragment;
import com.belveren.component.biz.home.WebViewFragment;
import com.belveren.component.biz.home.adapter.viewholder.HomeBaseType;
import com.belveren.component.biz.home.mvp.MvpIndex;
import com.belveren.component.biz.mine.coins.verify.dialog.UserLevelUpgradeDialog;
import com.belveren.module_base.User;
import com.belveren.module_base.adapter.HomeStatePageAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.IsShowUserLevelBean;
import com.belveren.module_base.bean.UserLevelUpgradeBean;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.StatusBarUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class IndexFragment extends BasePresenterFragment<MvpIndex.IndexPresenter> implements MvpIndex.IIndexView, MvpContract.GetUserLevelUpgrade {
    /**
     * Assigned by IndexFragment_ViewBinding from the inflated layout and set back to null by its
     * unbind, so they can be used only between those two calls; mView is the status-bar spacer
     * resized in setStatusHeight.
     */
    View mView;
    SlidingTabLayout mTab;
    ViewPager mPager;
    View vg_classification;
    View vg_search;
    View parent;
    View child;

    RecyclerView recyclerView;
    View vg_tab;

    /**
     * Serves both as the pager's offscreen page limit and as the threshold in onPageSelected,
     * where selecting any page with index above 1 marks stateSaved.
     */
    int limit = 1;

    /**
     * The first page, created once in initViews and re-added at index 0 on every successful load,
     * so it survives fragmentList being cleared.
     */
    IndexFragmentContainer mHomeJingXuanFragment;
    IndexV2Bean mHomeJingXuanBean;
    private HomeTabAdapter homeTabAdapter;
    private HomeStatePageAdapter adapter;
    private IndexFragmentContainer mIndexFragmentContainer;
    /**
     * True once a back_img entry with zone_type 1 has been applied; onLoadIndexSuccess resets it
     * at its start, and while it is true setThemeColor changes nothing.
     */
    boolean bgIsImage = false;
    /** 弹窗*/
    private UserLevelUpgradeDialog.Builder mUserLevelUpgradeDialogBuilder;

    @Override
    protected MvpIndex.IndexPresenter createPresenter() {
        return new MvpIndex.IndexPresenter();
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_index;
    }

    /**
     * Tab titles kept index-aligned with fragmentList: each title is added in the same step as its
     * page, so position i in the tab strip, the grid overlay and the pager all name the same page.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    /**
     * Copy of the response's top_cat entries, rebuilt on each successful load.
     */
    ArrayList<IndexV2Bean.TopCatBean> mMidBanners = new ArrayList<>();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setStatusHeight();
        // The grid overlay shows three titles per row; picking one hides the overlay and selects
        // that position in the tab strip.
        recyclerView.setLayoutManager(new GridLayoutManager(me, 3));
        homeTabAdapter = new HomeTabAdapter();
        homeTabAdapter.setOnItemClickListener((view, title, position) -> {
            vg_classification.setVisibility(View.GONE);
            mTab.setCurrentTab(position);
        });
        recyclerView.setAdapter(homeTabAdapter);
        mHomeJingXuanFragment = IndexFragmentContainer.getInstance();
        // Until the first response arrives the pager holds only this page, titled 精选;
        // onLoadIndexSuccess replaces that title with 首页.
        fragmentList.add(mHomeJingXuanFragment);
        mTitles.add("精选");
        adapter = new HomeStatePageAdapter(getChildFragmentManager(), fragmentList, mTitles);
        mPager.setOffscreenPageLimit(limit);
        mPager.setAdapter(adapter);
        mTab.setViewPager(mPager);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Example with limit 1: going 0 → 1 leaves stateSaved false, going on to 2 sets
                // it, and the next return to 0 re-applies the first banner's bgcolor once and
                // clears the flag, so later 0 ↔ 1 swipes do not repaint.
                if (position > limit) {
                    stateSaved = true;
                }
                if (position == 0 && stateSaved) {
                    stateSaved = false;
                    if (mHomeJingXuanBean != null && mHomeJingXuanBean.banner != null && mHomeJingXuanBean.banner.size() > 0) {
                        IndexV2Bean.BannerBean banners = mHomeJingXuanBean.banner.get(0);
                        int color;
                        // Any exception from parsing bgcolor, such as a malformed or missing
                        // value, falls back to the themeColor resource.
                        try {
                            color = Color.parseColor(banners.bgcolor);
                        } catch (Exception e) {
                            color = getResources().getColor(R.color.themeColor);
                        }
                        // Has no effect while a background image is active, because setThemeColor
                        // returns early on bgIsImage.
                        setThemeColor(color);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // The prompt appears each time initViews runs; nothing here records that it was already
        // seen.
        showDownloadDialog();
    }

    void showDownloadDialog() {
        View dialog = View.inflate(me, R.layout.dialog_download_tip, null);
        TextView tvEnter = dialog.findViewById(R.id.tv_enter);
        ImageView ivCancel = dialog.findViewById(R.id.iv_cancel);
        AlertDialog show = new AlertDialog.Builder(me)
                .setView(dialog)
                .show();
        // The window is fetched after show(); its default background is replaced with a
        // transparent one so only the inflated layout is drawn.
        Window window = show.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is given in pt and converted to pixels by AdaptScreenUtils.pt2Px.
        attributes.width = AdaptScreenUtils.pt2Px(325);
        window.setAttributes(attributes);
        // Accepting dismisses the dialog first, then hands the download address to whichever app
        // handles ACTION_VIEW for it.
        tvEnter.setOnClickListener(v -> {
            show.dismiss();
            Uri uri = Uri.parse("https://app.download.example/");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });

        ivCancel.setOnClickListener(v -> {
            show.dismiss();
        });
    }

    /**
     * Requires mView to be bound and to already carry layout params from its parent layout; only
     * the height is changed.
     */
    private void setStatusHeight() {
        int height = StatusBarUtil.getStatusBarHeight(me);
        ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
        layoutParams.height = height;
        mView.setLayoutParams(layoutParams);
    }

    /**
     * Two independent requests: results come back through onLoadIndexSuccess or
     * onLoadIndexFailure, and through isShow.
     */
    @Override
    protected void loadData() {
        // 只加载接口
        presenter.onLoadIndexData();
        presenter.isShowUserLevelDialog();
    }

    @Override
    public void refreshData() {
        // Same two requests as loadData, made after the base class's own refresh handling.
        super.refreshData();
        presenter.onLoadIndexData();
        presenter.isShowUserLevelDialog();
    }


    /**
     * Page list for the pager; onLoadIndexSuccess clears and refills it in place rather than
     * replacing it.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Set in onPageSelected after a page beyond limit is shown, consumed and cleared on the next
     * return to page 0.
     */
    boolean stateSaved;


    @Override
    public void onLoadIndexSuccess(IndexV2Bean result) {
        // Everything derived from the previous response is reset first, so repeated loads do not
        // duplicate tabs.
        mHomeJingXuanBean = result;
        mMidBanners.clear();
        fragmentList.clear();
        mTitles.clear();
        bgIsImage = false;
        if (result.back_img != null && !result.back_img.isEmpty()) {
            for (IndexV2Bean.BackImgBean back_imgBean : result.back_img) {
                // Order matters: setThemeColor runs before bgIsImage becomes true, otherwise it
                // would return early and the transparent color would never be applied; with two
                // zone_type 1 entries only the first paints transparent, while setBackImage runs
                // for both.
                if (back_imgBean.zone_type == 1) {
                    setThemeColor(getResources().getColor(R.color.transparent));
                    HomeBaseType.setBackImage(parent, back_imgBean.backdrop_type, back_imgBean.backdrop_content);
                    bgIsImage = true;
                }
            }
        }
        // Falls back to the first banner's color only when no image was applied; with a missing or
        // empty banner list the previous color stays.
        if (!bgIsImage && mHomeJingXuanBean != null && mHomeJingXuanBean.banner != null && mHomeJingXuanBean.banner.size() > 0) {
            IndexV2Bean.BannerBean banners = mHomeJingXuanBean.banner.get(0);
            int color;
            try {
                color = Color.parseColor(banners.bgcolor);
            } catch (Exception e) {
                color = getResources().getColor(R.color.themeColor);
            }
            setThemeColor(color);
        }
        // The first page is re-added with the 首页 title, so it is always index 0 and pages built
        // from top_cat start at index 1.
        mHomeJingXuanFragment.setIndexV2Bean(result);
        fragmentList.add(mHomeJingXuanFragment);
        mTitles.add("首页");

        // top_cat must be non-null here; an empty list leaves only the first page.
        for (int i = 0; i < result.top_cat.size(); i++) {
            mMidBanners.add(result.top_cat.get(i));
        }
        for (IndexV2Bean.TopCatBean midBanner : mMidBanners) {
            Fragment mFragment = null;
            Bundle mBundle = new Bundle();
            // Only types 1, 3, 4 and 5 produce a page; type 2 and any other value are skipped, so
            // top_cat types [1, 2, 4] give three tabs: 首页 plus the titles of the type 1 and type 4
            // entries. For types 1 and 3, topic_content must be an integer string, since
            // Integer.parseInt throws otherwise.
            switch (midBanner.topic_type) {
                case 1:
                    mFragment = SpecialListFragment.getInstance();
                    mBundle.putInt("thematic_id", Integer.parseInt(midBanner.topic_content));
                    mBundle.putInt("goods_id", 0);
                    mFragment.setArguments(mBundle);
                    break;
                case 3:
                    mFragment = GoodsTypeFragment.getInstance();
                    mBundle.putInt("goodsTypeId", Integer.parseInt(midBanner.topic_content));
                    mFragment.setArguments(mBundle);
                    break;
                case 2:
                    // no tab page for this type
                    break;
                // Types 4 and 5 build the same web page, passing topic_content as its url.
                case 4:
                    mFragment = WebViewFragment.getInstance();
                    mBundle.putString("url", midBanner.topic_content);
                    mFragment.setArguments(mBundle);
                    break;
                case 5:
                    mFragment = WebViewFragment.getInstance();
                    mBundle.putString("url", midBanner.topic_content);
                    mFragment.setArguments(mBundle);
                    break;
            }
            // Title and fragment are appended together, so the two lists keep equal length and
            // matching order.
            if (mFragment != null) {
                mTitles.add(midBanner.title);
                fragmentList.add(mFragment);
            }
        }
        // The grid overlay, pager adapter and tab strip are refreshed only after both lists are
        // complete.
        homeTabAdapter.setData(mTitles);
        adapter.notifyDataSetChanged();
        mTab.notifyDataSetChanged();
    }

    /**
     * Paints both the status-bar spacer and the parent container; skipped while a background image
     * is in place.
     */
    public void setThemeColor(int color) {
        if (bgIsImage) {
            return;
        }
        mView.setBackgroundColor(color);
        parent.setBackgroundColor(color);
    }


    /**
     * Bound by IndexFragment_ViewBinding to four ids: the classification button opens the grid
     * overlay, a tap on the overlay itself closes it, and the other two route to the message and
     * search screens.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_classification:
                vg_classification.setVisibility(View.VISIBLE);
                break;
            case R.id.vg_classification:
                vg_classification.setVisibility(View.GONE);
                break;
            case R.id.vg_right:
                RouterUtils.openMsg();
                break;
            case R.id.cl_search:
                RouterUtils.openSearch();
                break;
        }
    }

    @Override
    public void onLoadIndexFailure(String error, int errorCode) {
        // Stops the pull-to-refresh indicator held by the base class and forwards the failure to
        // the first page; tabs from an earlier success are left as they were.
        refreshLayout.finishRefresh();
        mHomeJingXuanFragment.onLoadIndexFailure();
    }

    @Override
    public void isShow(IsShowUserLevelBean isShowUserLevelBean) {
        // Only alert_switch 1 builds the dialog, which is set non-cancelable; both of its exits
        // tell the presenter not to show it again, and bindTeacher also opens the teacher page
        // with the leader fields stored in User.
        if (isShowUserLevelBean.getAlert_switch() == 1) {
            mUserLevelUpgradeDialogBuilder = new UserLevelUpgradeDialog.Builder(getActivity())
                    .setWidth(AdaptScreenUtils.pt2Px(303)).setHeight(-1)
                    .setCancelable(false).setIsBindLeader(getActivity(), isShowUserLevelBean.getLeader() == 1, isShowUserLevelBean.getAlert_bg())
                    .setListener(new UserLevelUpgradeDialog.IBindTeacherListener() {
                        @Override
                        public void bindTeacher() {
                            RouterUtils.openMyTeacher(User.getLeaderId(), User.getLeaderName(), User.getLeaderPic(), User.getLeaderTitle());
                            presenter.noLongerShowDialog();
                        }

                        @Override
                        public void closeDialog() {
                            presenter.noLongerShowDialog();
                        }
                    });
            // The dialog is shown before its list data is requested; getShowDialogResult later
            // fills it in through this same builder.
            mUserLevelUpgradeDialogBuilder.show();
            presenter.getUserLevelDialogData();
        }
    }

    @Override
    public void noLongerDialog(boolean isOk) {
        //此回调暂时不需要
    }

    /**
     * Relies on isShow having created the builder, because the request for this data is made there
     * right after the builder is built.
     */
    @Override
    public void getShowDialogResult(List<UserLevelUpgradeBean> datas) {
        mUserLevelUpgradeDialogBuilder.setData(datas);
    }
}
