package com.belveren.module_base.base;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belveren.module_base.R;
import com.belveren.module_base.adapter.BaseRecyclerFooterAdapter;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.IListView;
import com.belveren.module_base.mvp.MvpContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import am.widget.stateframelayout.StateFrameLayout;

/**
 * Paged list screen: the toolbar titled getPageTitle() over getPageAdapter()'s list, which sits in
 * a StateFrameLayout (sfl: empty page) inside a SmartRefreshLayout (refreshLayout: pull to
 * refresh). The first page loads once the screen is set up; a pull reloads from page 1; when the
 * list's footer comes into view the next page loads, until the last page. Each page is asked for
 * in onPageLoad(page), which sets the presenter's page and calls its getList(); the presenter's
 * doBaseListRequest hands the page to setData. A BaseRecyclerAdapter gets page 1 as its new data
 * and later pages appended; an empty list shows the empty page of setStateEmpty's type.
 * <p>
 * The default layout is R.layout.base_list_activity; a screen's own layout keeps its ids
 * (ll_activity, toolbar, refreshLayout, sfl, recyclerView).
 */
public abstract class BaseListActivity<P extends MvpContract.CommonPresenter, T> extends BasePresenterActivity<P>
        implements IListView<T>, BaseRecyclerFooterAdapter.LoadMoreCallback {

    protected RecyclerView recyclerView;
    protected SmartRefreshLayout refreshLayout;
    protected StateFrameLayout sfl;
    /** The list's adapter: getPageAdapter()'s adapter with the paging footer. */
    protected BaseRecyclerFooterAdapter<T> mAdapter;

    private final ListPager mPager = new ListPager(this::onPageLoad);

    protected abstract RecyclerView.Adapter getPageAdapter();

    protected abstract String getPageTitle();

    @Override
    protected int getLayoutId() {
        return R.layout.base_list_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the screen's initViews, so what it sets up there (keyword, empty type) applies.
        refresh();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar(getPageTitle());
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        sfl = findViewById(R.id.sfl);
        mPager.initViews(getLayoutInflater(), refreshLayout, sfl);

        refreshLayout.setOnRefreshListener(layout -> refresh());
        setRefreshEnable(true);

        initRecyclerView(recyclerView);
        mAdapter = ListPager.footerAdapter(getPageAdapter(), this, alwaysShowFooter());
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Sets up the list: a vertical LinearLayoutManager and a divider (item decoration 0).
     */
    protected void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(me));
        recyclerView.addItemDecoration(new DividerItemDecoration(me, DividerItemDecoration.VERTICAL));
    }

    /**
     * Whether the footer stays on the last page ("no more"); without it the footer shows only
     * while more pages may come.
     */
    protected boolean alwaysShowFooter() {
        return true;
    }

    protected void setRefreshEnable(boolean isEnable) {
        refreshLayout.setEnableRefresh(isEnable);
    }

    /** Reloads the list from page 1. */
    public void refresh() {
        mPager.refresh();
    }

    /**
     * Loads page: sets it as the presenter's page and asks the presenter for the list. Screens
     * whose presenter needs arguments call their own request after this.
     */
    public void onPageLoad(int page) {
        mPager.load(presenter, page);
    }

    @Override
    public void onLoadMore() {
        mPager.loadMore();
    }

    @Override
    public void setData(List<T> list, int currentPage, boolean isLastPage, int childTotalCount) {
        mPager.setData(mAdapter, list, currentPage, isLastPage);
    }

    /**
     * Picks the empty page's text by the kind of list.
     */
    @Override
    public void setStateEmpty(Config.PAGE_TYPE type) {
        mPager.setStateEmpty(type);
    }

    /**
     * A failed page load: the refresh ends, and a list with nothing to show shows msg on its
     * state page (the message has been shown as a toast already).
     */
    @Override
    public void onStateError(int code, String msg) {
        mPager.onStateError(mAdapter, msg);
    }

    @Override
    public void onStateNormal() {
        sfl.normal();
    }
}
