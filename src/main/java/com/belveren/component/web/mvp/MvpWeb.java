/*
 * Two network requests for a web screen. Each one goes through doEntityRequest with the current
 * user token, and its result is handed to an ILazyView callback. The white-list request passes
 * only the list of strings on to the view. The share-parameters request first stores the returned
 * app id in Config.WX_APPID and then passes the whole bean on. Errors go to the base callback's
 * onError with nothing added here.
 */
package com.belveren.component.web.mvp;

import com.belveren.module_base.User;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.bean.lazywelfare.LazyShareBean;
import com.belveren.module_base.bean.lazywelfare.WebWhiteListBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.MvpContract;

import java.util.List;

public interface MvpWeb {

    /**
     * View side of the contract; the presenter calls these only from its success callbacks.
     */
    interface ILazyView extends MvpContract.CommonView {
        void getWhiteListSuccess(List<String> whiteList);

        void getShareParamsSuccess(LazyShareBean bean);
    }

    class LazyPresenter extends MvpContract.CommonPresenter<ILazyView> {

        public void getWebWhiteList() {
            doEntityRequest(service -> service.getWebWhiteList(User.getToken()), WebWhiteListBean.class)
                    .subscribe(new PostLoadingCallback<WebWhiteListBean>() {
                        @Override
                        protected void onSuccess(NetBean<WebWhiteListBean> data, WebWhiteListBean result, int flag) {
                            // Passes only the list, not the whole bean, so the view never sees the
                            // other fields of WebWhiteListBean.
                            mView.getWhiteListSuccess(result.getWhiteList());
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });
        }

        public void getLazyShareParams() {
            doEntityRequest(service -> service.getLazyShareParams(User.getToken()),
                    LazyShareBean.class)
                    .subscribe(new PostLoadingCallback<LazyShareBean>() {

                        @Override
                        protected void onSuccess(NetBean<LazyShareBean> data, LazyShareBean result, int flag) {
                            // The global app id is set before the view is told. Any share code the
                            // view starts in getShareParamsSuccess already reads the new value.
                            Config.WX_APPID = result.getAppId();
                            mView.getShareParamsSuccess(result);
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });
        }
    }
}
