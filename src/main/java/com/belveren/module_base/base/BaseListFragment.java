package com.belveren.module_base.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belveren.module_base.R;
import com.belveren.module_base.adapter.BaseRecyclerFooterAdapter;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.IListView;
import com.belveren.module_base.mvp.MvpContract;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import am.widget.stateframelayout.StateFrameLayout;

/**
 * Paged list fragment, as BaseListActivity: getPageAdapter()'s list (recyclerView) in a
 * StateFrameLayout (sfl: empty page) inside the SmartRefreshLayout (refreshLayout: pull to
 * refresh, onRefresh). The first page loads once the views are set up; the next page loads when
 * the footer comes into view, until the last page. onPageLoad(page) sets the presenter's page and
 * calls its getList(); the presenter's doBaseListRequest hands the page to setData. The default
 * layout is R.layout.base_list_fragment; a fragment's own layout keeps its ids (refreshLayout, sfl,
 * recyclerView).
 */
public abstract class BaseListFragment<P extends MvpContract.CommonPresenter, T> extends BasePresenterFragment<P>
        implements IListView<T>, BaseRecyclerFooterAdapter.LoadMoreCallback, OnRefreshListener {

    protected RecyclerView recyclerView;
    protected StateFrameLayout sfl;
    /** The list's adapter: getPageAdapter()'s adapter with the paging footer. */
    protected BaseRecyclerFooterAdapter<T> mAdapter;

    private final ListPager mPager = new ListPager(this::onPageLoad);

    protected abstract RecyclerView.Adapter getPageAdapter();

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.base_list_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After the fragment's initViews, so what it sets up there applies to the first page.
        refresh();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        View root = getView();
        recyclerView = root.findViewById(R.id.recyclerView);
        sfl = root.findViewById(R.id.sfl);
        mPager.initViews(getLayoutInflater(), refreshLayout, sfl);

        refreshLayout.setOnRefreshListener(this);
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

    /** A pull on the list: reloads it from page 1. */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    /** Reloads the list from page 1. */
    public void refresh() {
        mPager.refresh();
    }

    /**
     * Loads page: sets it as the presenter's page and asks the presenter for the list. Fragments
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
        if (sfl != null) {
            sfl.normal();
        }
    }
}
