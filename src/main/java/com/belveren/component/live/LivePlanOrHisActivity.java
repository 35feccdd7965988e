/*
 * Hosts two swipeable pages, the live plans and the live history, under two text tabs that switch
 * pages and recolour themselves. On start it asks the presenter for the anchor's live-centre
 * profile and for an IM signature. The profile goes into a static bean that the preview screen
 * reads later. The signature is used to log the shared live-room instance in, and that instance is
 * logged out when this screen is destroyed. View fields and click routing are filled in by the
 * matching _ViewBinding class before initViews runs.
 */
package com.belveren.component.live;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.RouterPath;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cg.tvlive.MLVBLiveRoom;
import com.cg.tvlive.bean.IMSignBean;
import com.cg.tvlive.bean.LiveCenterBean;
import com.cg.tvlive.room.IMLVBLiveRoomListener;
import com.cg.tvlive.utils.TCUtils;
import com.belveren.component.R;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.MLVBLiveRoomImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播计划或者直播历史
 */
@Route(path = RouterPath.LIVE_PLAN_OR_HIS)
public class LivePlanOrHisActivity extends BasePresenterActivity<MvpContract.LivePlanOrHisPresenter> implements MvpContract.ILivePlanOrHisView {

    ViewPager     mPager;
    TextView      mLivePlanTv;
    TextView      mLiveHisTv;
    ImageView     mLogoEnterIv;

    /**
     * The array length sets the pager's page count, so it must match the fragment list built in
     * initViews: index 0 is plans and index 1 is history.
     */
    private String[]        mTitles = {"直播计划", "历史记录"};
    /**
     * Static, so other screens can read it without a reference to this activity.
     * LivePlanPreviewActivity reads the avatar, nickname, slogan and user id from it. It starts as
     * an empty bean, so a read before the profile loads gets default values rather than null.
     */
    public  static          LiveCenterBean     mLiveCenterBean = new LiveCenterBean();            //保存直播人中信息

    @Override
    protected MvpContract.LivePlanOrHisPresenter createPresenter() {
        return new MvpContract.LivePlanOrHisPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        setFitSystem(true);
        // The order here must follow mTitles: page 0 is LivePlanFragment and page 1 is
        // LiveHisFragment.
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new LivePlanFragment());
        mFragments.add(new LiveHisFragment());
        mPager.setAdapter(new LivePlanOrHisPagerAdapter(getSupportFragmentManager(), mTitles,mFragments));
        // Starts IM on the shared live-room instance, which the login in getIMSignData uses later.
        MLVBLiveRoomImpl.sharedInstance(this).initIM();
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        mPager.setCurrentItem(0);
        // Both requests complete asynchronously through getLiveCenterData, getIMSignData or
        // getIMSignError.
        presenter.getLiveCenter();
        presenter.getIMUserSign();
    }

    /**
     * getCount uses the titles' length, but getItem indexes the fragment list, so a list shorter
     * than the titles would throw when the pager asks for the missing page.
     */
    public class LivePlanOrHisPagerAdapter extends FragmentPagerAdapter{
        private String[]          mTitles;
        private List<Fragment>    mFragments;
        public LivePlanOrHisPagerAdapter(FragmentManager fm,String[] titles,List<Fragment> fragments) {
            super(fm);
            mTitles  = titles;
            mFragments = fragments;
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * Reached from the bound views; it dispatches on view id to switch tabs, open the live centre
     * with the stored profile, close this screen or start creating a plan.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_live_plan:
                switchTitle(true);
                break;
            case R.id.tv_live_his:
                switchTitle(false);
                break;
            case R.id.iv_logo_enter:
                RouterUtils.openLiveCenterActivity(mLiveCenterBean);
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_create_live:
                RouterUtils.openCreateLivePlanActivity();
                break;
        }
    }

    /**
     * true selects plans: the plan tab turns dark (#464646), history turns grey (#BBBBBB) and the
     * pager moves to page 0. false swaps the colours and moves to page 1.
     */
    private void switchTitle(boolean type){
        mLivePlanTv.setTextColor(Color.parseColor(type?"#464646":"#BBBBBB"));
        mLiveHisTv.setTextColor(Color.parseColor(type?"#BBBBBB":"#464646"));
        mPager.setCurrentItem(type?0:1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_plan_or_his;
    }
    @Override
    public void getLiveCenterData(LiveCenterBean bean) {
        // Replaces the shared static profile, so screens opened after this point see the loaded
        // data.
        mLiveCenterBean = bean;
        TCUtils.showCirclePicWithUrl(this, mLogoEnterIv, bean.getHead_pic(), R.drawable.logo);
    }

    @Override
    public void getIMSignData(IMSignBean signData) {
        // The signature is stored on the instance before login is called with its user id, sign
        // and app id.
        MLVBLiveRoom mLVBLiveRoom = MLVBLiveRoomImpl.sharedInstance(this);
        mLVBLiveRoom.setImSignData(signData);
        mLVBLiveRoom.login(signData.getUser_id(), signData.getSign(), signData.getSdk_app_id(), new IMLVBLiveRoomListener.LoginCallback() {
            @Override
            public void onError(int errCode, String errInfo) {

            }

            @Override
            public void onSuccess() {
            }
        });
    }

    @Override
    public void getIMSignError(String error) {
        MLVBLiveRoom mLVBLiveRoom = MLVBLiveRoomImpl.sharedInstance(this);
        // A failed signature request clears any stored signature data on the shared instance.
        mLVBLiveRoom.setImSignData(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MLVBLiveRoom mLVBLiveRoom = MLVBLiveRoomImpl.sharedInstance(this);
        mLVBLiveRoom.logout();
    }

}
