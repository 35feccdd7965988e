/*
 * Contract for the home index screen: IIndexView receives the loaded IndexV2Bean or a failure
 * message with its status, and IndexPresenter issues the requests through the CommonPresenter
 * helpers and reports back through mView.
 */
package com.belveren.component.biz.home.mvp;

import com.belveren.module_base.User;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.mvp.MvpContract;

public interface MvpIndex {

    interface IIndexView extends MvpContract.CommonView {
        void onLoadIndexSuccess(IndexV2Bean bean);

        void onLoadIndexFailure(String msg, int status);
    }

    class IndexPresenter
            extends MvpContract.CommonPresenter<IIndexView> {

        public void onLoadIndexData() {
            // The token is read from User when the request is built, so each call uses the current
            // login.
            doEntityRequest(s -> s.getIndexData(User.getToken()),
                    IndexV2Bean.class)
                    .subscribe(new PostLoadingCallback<IndexV2Bean>() {
                        @Override
                        protected void onSuccess(NetBean<IndexV2Bean> t, IndexV2Bean bean,
                                                 int status) {
                            mView.onLoadIndexSuccess(bean);
                        }

                        @Override
                        protected void onError(String msg, int status) {
                            // super.onError runs before the view is told, keeping the base
                            // callback's own error handling ahead of onLoadIndexFailure.
                            super.onError(msg, status);
                            mView.onLoadIndexFailure(msg, status);
                        }
                    });
        }

        public void onLoadIndexGroupMsg() {

        }

        public void onLoadStaggeredGridLayoutData() {
            // mPage comes from the base presenter, so the page requested is whatever it holds at
            // call time; results go through doBaseListRequest rather than a view method declared
            // here.
            doBaseListRequest(api -> api.getStaggeredData(mPage));
        }
    }
}
