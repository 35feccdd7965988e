/*
 * Hosts the home screen's tab strip and pager. initViews only sizes the status-bar spacer;
 * loadData asks the presenter for the head categories, and setHeadCate then installs a pager
 * adapter and ties the SlidingTabLayout to the pager. Clicks on the search box and the right-hand
 * button open other screens through RouterUtils. Message events switch back to the first page or
 * request share info, whose result opens the share dialog.
 */
package com.belveren.component.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belveren.component.R;
import com.belveren.component.biz.home.HomeJingXuanFragment;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.adapter.HomePageAdapter;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.bean.HeadCateBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.StatusBarUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BasePresenterFragment<MvpContract.HomePresenter> implements MvpContract.HomeView {

    SlidingTabLayout mTab;
    ViewPager mPager;
    View mView;

    private HomePageAdapter adapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Matching the spacer's height to the status bar keeps the tab strip below it.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(me);
        ViewGroup.LayoutParams para = mView.getLayoutParams();
        para.height = statusBarHeight;
        mView.setLayoutParams(para);
    }

    @Override
    protected void loadData() {
        initData();
    }

    private void initData() {
        presenter.headCate();
    }

    @Override
    protected MvpContract.HomePresenter createPresenter() {
        return new MvpContract.HomePresenter();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cl_search) {
            RouterUtils.openSearch();
        } else if (id == R.id.vg_right) {
            RouterUtils.openMsg();
        }
    }

    @Override
    protected int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_homepage;
    }

    @Override
    public void setHeadCate(List<HeadCateBean> data) {
        // When no categories arrive, a placeholder with id -1 and the "精选" title is put at index
        // 0, creating the list first if it was null.
        if (data == null || data.size() == 0) {
            HeadCateBean headCateBean = new HeadCateBean();
            headCateBean.id = -1;
            headCateBean.mobile_name = "精选";
            if (data == null) {
                data = new ArrayList<>();
            }
            data.add(0, headCateBean);
        }
        // The pager receives exactly one page, a HomeJingXuanFragment, and the adapter is given
        // null for its titles.
        List<Fragment> list = new ArrayList<>();
        list.add(HomeJingXuanFragment.getInstance());
        adapter = new HomePageAdapter(getChildFragmentManager(), list, null);
        mPager.setAdapter(adapter);
        // The tab strip reads its tabs from the pager, so it is attached only after the adapter is
        // set.
        mTab.setViewPager(mPager);
    }

    @Override
    public void getShareInfoSuccess(ShareInfoBean result) {
        DialogClass.showShareDialog((AppCompatActivity) getActivity(), result);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // The base handler runs first, then the two event keys are checked independently.
        super.onMessageEvent(event);
        if (event.equals("home_jingxuan")) {
            mPager.setCurrentItem(0);
        }
        if (event.equals("pager_share")) {
            // Concatenating with "" passes the event data as text, so null data becomes "null".
            presenter.getShareInfo(event.getData() + "");
        }
    }
}
