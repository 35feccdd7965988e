/*
 * Ties a ViewPager of eight ShouyiFragment pages to two tab rows, where page = kind × 2 + state.
 * Tapping a tab computes the new page from the current one. Every page change sets both tabs back
 * from the page number, so pager and tabs stay in step whichever one the user moves.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.component.R;
import com.belveren.module_base.arouter.LoginPath;
import com.belveren.module_base.base.BaseActivity;
import com.belveren.module_base.bean.TabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 我的收益: a ShouyiFragment page for each kind (0 commission, 1 fee, 2 weekly, 3 monthly) and
 * state (settled, unsettled). Page kind * 2 + state; one tab row picks the kind, the other the
 * state.
 */
@Route(path = LoginPath.MY_CONTRIBUTE)
public class MyContributeActivity extends BaseActivity {

    private ViewPager mPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_contribute;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar(getString(R.string.my_contribute));
        CommonTabLayout kind = findViewById(R.id.tab_kind);
        CommonTabLayout state = findViewById(R.id.tab_state);
        mPager = findViewById(R.id.page);
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // Even positions are state 0 and map to ShouyiFragment pos 1. For example, position 5
            // gives kind 2 with pos 0, and position 4 gives kind 2 with pos 1.
            @Override
            public Fragment getItem(int position) {
                // ShouyiFragment's pos 1 is settled, any other unsettled.
                return ShouyiFragment.getInstance(position / 2, position % 2 == 0 ? 1 : 0);
            }

            @Override
            public int getCount() {
                // Four kinds times two states.
                return 8;
            }
        });
        kind.setTabData(tabs(R.array.my_contribute_kinds));
        state.setTabData(tabs(R.array.my_contribute_states));
        kind.setOnTabSelectListener(select(true));
        state.setOnTabSelectListener(select(false));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This is the inverse of the page formula: page 5 selects kind tab 2 and state tab
                // 1.
                kind.setCurrentTab(position / 2);
                state.setCurrentTab(position % 2);
            }
        });
    }

    /**
     * Builds one tab per entry of the string array resource, so the tab count follows the array's
     * length.
     */
    private ArrayList<CustomTabEntity> tabs(int titles) {
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : getResources().getStringArray(titles)) {
            tabs.add(new TabEntity(title, 0, 0));
        }
        return tabs;
    }

    /** Pages to the tapped kind (keeping the state) or state (keeping the kind). */
    private OnTabSelectListener select(boolean isKind) {
        return new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                int page = mPager.getCurrentItem();
                // On page 5 (kind 2, state 1), tapping kind 0 gives 0*2+1 = 1, and tapping state 0
                // gives 5/2*2+0 = 4.
                mPager.setCurrentItem(isKind ? position * 2 + page % 2 : page / 2 * 2 + position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        };
    }
}
