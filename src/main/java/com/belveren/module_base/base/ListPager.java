package com.belveren.module_base.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belveren.module_base.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerFooterAdapter;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.MvpContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import am.widget.stateframelayout.StateFrameLayout;

/**
 * The paging of BaseListActivity and BaseListFragment: the page shown last, whether it was the
 * last page and whether a page is loading, and the list's empty page in sfl (its text by the kind
 * of list, or a failed load's message). Pages are asked for through the screen's onPageLoad.
 */
final class ListPager {

    /** The screen's onPageLoad. */
    interface PageLoader {
        void onPageLoad(int page);
    }

    private final PageLoader mLoader;
    private SmartRefreshLayout mRefreshLayout;
    private StateFrameLayout mSfl;
    private TextView mStateText;
    private Config.PAGE_TYPE mPageType;
    private int mCurrentPage;
    private boolean mLastPage;
    private boolean mLoading;

    ListPager(PageLoader loader) {
        mLoader = loader;
    }

    /** Takes the screen's views and puts the empty page into sfl. */
    void initViews(LayoutInflater inflater, SmartRefreshLayout refreshLayout, StateFrameLayout sfl) {
        mRefreshLayout = refreshLayout;
        mSfl = sfl;
        View statePage = inflater.inflate(R.layout.base_state_page, sfl, false);
        mStateText = statePage.findViewById(R.id.base_state_text);
        mStateText.setText(BasePresenterActivity.emptyText(mPageType));
        sfl.setEmptyView(statePage);
    }

    /** pageAdapter with the paging footer, which calls callback when it comes into view. */
    static <T> BaseRecyclerFooterAdapter<T> footerAdapter(RecyclerView.Adapter pageAdapter,
            BaseRecyclerFooterAdapter.LoadMoreCallback callback, boolean alwaysShowFooter) {
        BaseRecyclerFooterAdapter<T> adapter = new BaseRecyclerFooterAdapter<>(pageAdapter);
        adapter.setLoadMoreCallback(callback);
        adapter.setAlwaysShowFooter(alwaysShowFooter);
        return adapter;
    }

    /** Reloads the list from page 1. */
    void refresh() {
        mLastPage = false;
        mLoader.onPageLoad(1);
    }

    /** Sets page as the presenter's page and asks the presenter for the list. */
    void load(MvpContract.CommonPresenter presenter, int page) {
        mLoading = true;
        presenter.setPage(page);
        presenter.getList();
    }

    /** Loads the next page, unless one is loading or the last page is shown. */
    void loadMore() {
        if (!mLoading && !mLastPage) {
            mLoader.onPageLoad(mCurrentPage + 1);
        }
    }

    /**
     * A loaded page: a BaseRecyclerAdapter in adapter gets page 1 as its new data and later pages
     * appended; an empty list shows the empty page.
     */
    @SuppressWarnings("unchecked")
    void setData(BaseRecyclerFooterAdapter<?> adapter, List<?> list, int currentPage, boolean isLastPage) {
        mLoading = false;
        mCurrentPage = currentPage;
        mLastPage = isLastPage;
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (adapter == null) {
            return;
        }
        RecyclerView.Adapter pageAdapter = adapter.getInnerAdapter();
        if (pageAdapter instanceof BaseRecyclerAdapter) {
            ((BaseRecyclerAdapter) pageAdapter).setData(list, currentPage > 1);
        }
        adapter.setLastPage(isLastPage);
        if (pageAdapter.getItemCount() == 0) {
            mStateText.setText(BasePresenterActivity.emptyText(mPageType));
            mSfl.empty();
        } else {
            mSfl.normal();
        }
    }

    /** Picks the empty page's text by the kind of list. */
    void setStateEmpty(Config.PAGE_TYPE type) {
        mPageType = type;
        if (mStateText != null) {
            mStateText.setText(BasePresenterActivity.emptyText(type));
        }
    }

    /** A failed page load: the refresh ends, and a list with nothing to show shows msg. */
    void onStateError(BaseRecyclerFooterAdapter<?> adapter, String msg) {
        mLoading = false;
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (adapter != null && adapter.getInnerAdapter().getItemCount() == 0) {
            mStateText.setText(msg);
            mSfl.empty();
        }
    }
}
