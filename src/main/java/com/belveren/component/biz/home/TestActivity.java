/*
 * Shows a titled list screen, reached through the LoginPath.TEST route, by plugging a layout, an
 * IndexPresenter and an IndexAdapter into BaseListActivity. Each page load first runs the base
 * class handling and then asks the presenter for staggered-grid data. The presenter's success and
 * failure callbacks are received here but take no action.
 */
package com.belveren.component.biz.home;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.IndexAdapter;
import com.belveren.component.biz.home.mvp.MvpIndex;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.bean.index.IndexBean;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.LoginPath;

/**
 * The route annotation registers the screen under LoginPath.TEST, so it is opened by that path
 * rather than by an explicit class reference.
 */
@Route(path = LoginPath.TEST)
public class TestActivity extends BaseListActivity<MvpIndex.IndexPresenter, IndexBean> implements MvpIndex.IIndexView {

    @Override
    protected int getLayoutId() {
        return R.layout.index_container1;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
    }

    @Override
    protected MvpIndex.IndexPresenter createPresenter() {
        // A new presenter is created for each call, and the base class keeps the one it gets as
        // the field presenter used in onPageLoad.
        return new MvpIndex.IndexPresenter();
    }

    @Override
    protected String getPageTitle() {
        return "测试";
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        return new IndexAdapter();
    }

    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
        // super runs first, so the base list's own page handling is done before the presenter
        // request is sent.
        presenter.onLoadStaggeredGridLayoutData();

    }

    @Override
    public void onLoadIndexSuccess(IndexV2Bean indexBaseBean) {
    }

    @Override
    public void onLoadIndexFailure(String msg, int code) {
    }


}
