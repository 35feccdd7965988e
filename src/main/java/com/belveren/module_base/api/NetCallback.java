package com.belveren.module_base.api;

import com.belveren.module_base.User;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.arouter.RouterUtils;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Subscriber for a NetBean request (no loading view; AbsPresenter.PostLoadingCallback adds the
 * presenter's). An ok answer goes to onSuccess(response, data, code); any other answer to
 * onError(msg, code), whose base handling shows the message and, for the "not logged in" code,
 * ends the login and opens the login screen. A transport failure goes to onError(Throwable),
 * which shows a network error.
 */
public abstract class NetCallback<T> implements Observer<NetBean<T>> {
    public static final String NETWORK_ERROR = "网络异常，请检查网络后重试";

    protected abstract void onSuccess(NetBean<T> response, T data, int code);

    protected void onError(String msg, int code) {
        ToastUtils.show(msg);
        if (code == NetBean.CODE_NOT_LOGIN) {
            User.clearUserData();
            RouterUtils.openLogin();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(NetBean<T> response) {
        if (response.isOk()) {
            onSuccess(response, response.getData(), response.getCode());
        } else {
            onError(response.getMsg(), response.getCode());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        ToastUtils.show(NETWORK_ERROR);
    }

    @Override
    public void onComplete() {
    }
}
