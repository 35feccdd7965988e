/*
 * Shows the user's orders as five tabs kept in sync with a ViewPager, starting on the page given
 * by the "pos" extra. When the "ischeck" extra is set, or when the event
 * "vip_upgrade_dialog_to_order_list" arrives, it asks the presenter whether to show the user-level
 * upgrade dialog. The dialog is built and shown from the isShow callback. Its content arrives
 * later through getShowDialogResult, and either dialog action tells the presenter not to show it
 * again.
 */
package com.belveren.component.biz.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.LoginPath;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.adapter.AllOrderAdapter;
import com.belveren.component.biz.mine.coins.verify.dialog.UserLevelUpgradeDialog;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.IsShowUserLevelBean;
import com.belveren.module_base.bean.TabEntity;
import com.belveren.module_base.bean.UserLevelUpgradeBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.wegit.ColorFontTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = LoginPath.ALL_ORDER)
public class AllOrderActivity extends BasePresenterActivity implements MvpContract.GetUserLevelUpgrade {

    CommonTabLayout mTab;

    ViewPager mPager;

    ColorFontTextView mColorFontTextView;

    /**
     * The array order is the tab and page index. AllOrderAdapter gets the same array, so index 2
     * is the "to ship" page.
     */
    private String[] mTitles = {"全部", "待付款", "待发货", "已发货", "待评价"};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private UserLevelUpgradeDialog.Builder mUserLevelUpgradeDialogBuilder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_order;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("全部订单");
        setFitSystem(true);
        // Starting page index, defaulting to 0 ("all").
        int pos = getIntent().getIntExtra("pos", 0);

        if (getIntent().getBooleanExtra("ischeck", false)) {
            presenter.isShowUserLevelDialog();
        }

        mPager.setAdapter(new AllOrderAdapter(getSupportFragmentManager(), mTitles));
        // The tab entities carry titles only; both icon arguments are 0.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mTab.setTabData(mTabEntities);
        // Tab selection drives the pager and the page listener below drives the tab, keeping both
        // in sync whichever one the user touches.
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Set after both listeners are attached, so the tab strip follows the starting page.
        mPager.setCurrentItem(pos);

        mColorFontTextView.setClick("点击下载", new ColorFontTextView.OnTextClickListener() {
            @Override
            public void onClick(String text) {
                Uri uri = Uri.parse("https://download.example/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        }).show();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // "order_success" jumps to index 2 ("to ship"). The mPager null check covers an event
        // arriving when the view is not bound.
        if (event.equals("order_success")) {
            if (mPager != null) {
                mPager.setCurrentItem(2);
            }
        } else if (event.equals("vip_upgrade_dialog_to_order_list")) {
            presenter.isShowUserLevelDialog();
        }
    }

    @Override
    public void isShow(IsShowUserLevelBean data) {
        // The dialog is shown only when alert_switch is 1. Otherwise the builder field stays
        // unset.
        if (data.getAlert_switch() == 1) {
            // Width is 303 pt converted to pixels for the screen. The dialog cannot be cancelled,
            // so it closes through the listener actions.
            mUserLevelUpgradeDialogBuilder =
                    new UserLevelUpgradeDialog.Builder(this)
                            .setWidth(AdaptScreenUtils.pt2Px(303))
                            .setHeight(-1)
                            .setCancelable(false)
                            .setIsBindLeader(this, data.getLeader() == 1, data.getAlert_bg())
                            .setListener(new UserLevelUpgradeDialog.IBindTeacherListener() {
                                @Override
                                public void bindTeacher() {
                                    // Opens the leader screen using leader data held in User, then
                                    // marks the dialog as not to be shown again, as closing does.
                                    RouterUtils.openMyTeacher(User.getLeaderId(), User.getLeaderName(), User.getLeaderPic(), User.getLeaderTitle());
                                    presenter.noLongerShowDialog();
                                }

                                @Override
                                public void closeDialog() {
                                    presenter.noLongerShowDialog();
                                }
                            });
            // The dialog is shown before its data exists. getShowDialogResult fills it in once the
            // presenter returns.
            mUserLevelUpgradeDialogBuilder.show();
            //拉取数据
            presenter.getUserLevelDialogData();
        }
    }

    @Override
    public void noLongerDialog(boolean success) {

    }

    @Override
    public void getShowDialogResult(List<UserLevelUpgradeBean> data) {
        mUserLevelUpgradeDialogBuilder.setData(data);
    }
}
