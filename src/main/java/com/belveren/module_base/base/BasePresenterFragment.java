package com.belveren.module_base.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.belveren.module_base.R;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment with a presenter (createPresenter(), a plain CommonPresenter by default), attached from
 * onCreate to onDestroy. Its data loads lazily: loadData() runs once, the first time the fragment
 * is visible to the user with its views made (as a pager's current page, or shown). Visibility
 * changes are passed to isVisibleToUser(boolean), which keeps the isVisibleToUser field. While its
 * views live it receives the EventBus MessageEvents in onMessageEvent. refreshLayout is the
 * layout's SmartRefreshLayout with id refreshLayout, when it has one. As the presenter's
 * CommonView it shows its activity's loading dialog and an error page over its content.
 */
public abstract class BasePresenterFragment<P extends MvpContract.CommonPresenter> extends BaseFragment implements MvpContract.CommonView {

    protected P presenter;
    protected SmartRefreshLayout refreshLayout;
    /** Whether the fragment is currently visible to the user. */
    protected boolean isVisibleToUser;

    private boolean mViewCreated;
    private boolean mDataLoaded;
    private View mStatePage;

    /** Loads the fragment's data; runs once, when it is first visible. */
    protected abstract void loadData();

    @SuppressWarnings("unchecked")
    protected P createPresenter() {
        return (P) new MvpContract.CommonPresenter();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        View refresh = view.findViewById(R.id.refreshLayout);
        if (refresh instanceof SmartRefreshLayout) {
            refreshLayout = (SmartRefreshLayout) refresh;
        }
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        mViewCreated = true;
        if (getUserVisibleHint() && !isHidden()) {
            isVisibleToUser(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mViewCreated) {
            isVisibleToUser(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mViewCreated) {
            isVisibleToUser(!hidden);
        }
    }

    /**
     * The fragment became visible (true) or hidden (false) to the user; the first time it is
     * visible its data loads.
     */
    protected void isVisibleToUser(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser && !mDataLoaded) {
            mDataLoaded = true;
            loadData();
        }
    }

    /**
     * Reloads the fragment's data on request (a pull on a child page, for instance); the
     * fragments with data override it.
     */
    public void refreshData() {
    }

    /**
     * Receives every MessageEvent posted while the fragment's views live, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        mViewCreated = false;
        mStatePage = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showPostLoading() {
        if (getActivity() instanceof MvpContract.CommonView) {
            ((MvpContract.CommonView) getActivity()).showPostLoading();
        }
    }

    @Override
    public void hidePostLoading() {
        if (getActivity() instanceof MvpContract.CommonView) {
            ((MvpContract.CommonView) getActivity()).hidePostLoading();
        }
    }

    /**
     * Covers the fragment's content with the error page showing msg.
     */
    @Override
    public void onStateError(int code, String msg) {
        ViewGroup root = (ViewGroup) getView();
        if (root == null) {
            return;
        }
        mStatePage = BasePresenterActivity.showStatePage(mStatePage, root, getLayoutInflater(), msg);
    }

    @Override
    public void onStateNormal() {
        if (mStatePage != null) {
            mStatePage.setVisibility(View.GONE);
        }
    }

    /**
     * Plain fragments have no empty page; the list fragments show theirs.
     */
    @Override
    public void setStateEmpty(Config.PAGE_TYPE type) {
    }
}
