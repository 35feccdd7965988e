package com.belveren.module_base.mvp;

import com.belveren.module_base.api.NetCallback;
import com.belveren.module_base.api.base.ModelService;
import com.belveren.module_base.api.callback.ApiCallback;
import com.belveren.module_base.api.model.BaseListBean;
import com.belveren.module_base.api.model.NetBean;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/**
 * Base presenter: holds the screen (mView, attached by the base screen), the page of the paged
 * loader (mPage) and the request helpers. Requests still running when the screen detaches are
 * disposed, so no callback reaches a closed screen.
 */
public abstract class AbsPresenter<V extends MvpContract.CommonView> {
    protected V mView;
    /** Page the paged requests ask for, counted from 1; the list screens set it before loading. */
    protected int mPage = 1;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        disposables.clear();
        mView = null;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public int getPage() {
        return mPage;
    }

    /** Loads the current page of a list screen; the list presenters override it. */
    public void getList() {
    }

    protected <T> Observable<NetBean<T>> doEntityRequest(ApiCallback<T> callback, Class<T> type) {
        return ModelService.doEntityRequest(type, callback);
    }

    protected <T> Observable<NetBean<T>> doListRequest(ApiCallback<T> callback) {
        return ModelService.doRequest(callback);
    }

    protected Observable<NetBean<Object>> doObjectRequest(ApiCallback<Object> callback) {
        return ModelService.doRequest(callback);
    }

    /**
     * Loads page mPage and hands it to the list screen (IListView.setData with the page number,
     * whether it is the last page and the total count). A failure shows the error state.
     */
    @SuppressWarnings("unchecked")
    protected <E> void doBaseListRequest(ApiCallback<BaseListBean<E>> callback) {
        ModelService.doRequest(callback).subscribe(new PostLoadingCallback<BaseListBean<E>>(false) {
            @Override
            protected void onSuccess(NetBean<BaseListBean<E>> response, BaseListBean<E> data, int code) {
                if (mView instanceof IListView) {
                    ((IListView<E>) mView).setData(data.getList() == null ? new ArrayList<>() : data.getList(),
                            data.getCurrent_page(), data.isLastPage(), data.getTotal());
                }
            }

            @Override
            protected void onError(String msg, int code) {
                super.onError(msg, code);
                if (mView != null) {
                    mView.onStateError(code, msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mView != null) {
                    mView.onStateError(0, NetCallback.NETWORK_ERROR);
                }
            }
        });
    }

    /**
     * Subscriber for the presenter's requests: a NetCallback (onSuccess, onError) that the
     * presenter disposes when its screen detaches. While the request runs the screen shows its
     * loading indicator, unless constructed with false (background requests).
     */
    public abstract class PostLoadingCallback<T> extends NetCallback<T> {
        private final boolean showLoading;
        private Disposable disposable;

        public PostLoadingCallback() {
            this(true);
        }

        public PostLoadingCallback(boolean showLoading) {
            this.showLoading = showLoading;
        }

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
            if (showLoading && mView != null) {
                mView.showPostLoading();
                // Disposed while running (its screen detaching), the request still releases its loading.
                disposable = new CompositeDisposable(d, Disposables.fromAction(this::finished));
            }
            disposables.add(disposable);
        }

        @Override
        public void onError(Throwable e) {
            finished();
            super.onError(e);
        }

        @Override
        public void onComplete() {
            finished();
        }

        private void finished() {
            disposables.delete(disposable);
            if (showLoading && mView != null) {
                mView.hidePostLoading();
            }
        }
    }
}
