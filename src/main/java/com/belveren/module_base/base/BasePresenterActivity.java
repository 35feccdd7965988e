package com.belveren.module_base.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belveren.module_base.R;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.MvpContract;

/**
 * Screen with a presenter: createPresenter() is attached to the screen before initViews and
 * detached when the screen is destroyed (its running requests are then dropped). Without an
 * override the presenter is an instance of P (a plain CommonPresenter for a raw screen). As the presenter's CommonView it shows a
 * loading dialog while requests run, and an error page over its content on onStateError until
 * onStateNormal.
 */
public abstract class BasePresenterActivity<P extends MvpContract.CommonPresenter> extends BaseActivity implements MvpContract.CommonView {

    protected P presenter;

    private Dialog mLoadingDialog;
    private int mLoadingCount;
    private View mStatePage;

    /** Without an override: the screen's own presenter class P when it names one, else a CommonPresenter. */
    @SuppressWarnings("unchecked")
    protected P createPresenter() {
        java.lang.reflect.Type t = getClass().getGenericSuperclass();
        try {
            Object p = ((java.lang.reflect.ParameterizedType) t).getActualTypeArguments()[0];
            return (P) ((Class<?>) (p instanceof Class ? p : ((java.lang.reflect.ParameterizedType) p).getRawType())).newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            return (P) new MvpContract.CommonPresenter();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        hideLoadingDialog();
        super.onDestroy();
    }

    /**
     * Shows the loading dialog; it stays until every request that showed it has called
     * hidePostLoading.
     */
    @Override
    public void showPostLoading() {
        mLoadingCount++;
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this, R.style.BaseDialog);
            mLoadingDialog.setContentView(R.layout.base_dialog_loading);
            mLoadingDialog.setCancelable(false);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hidePostLoading() {
        if (mLoadingCount > 0) {
            mLoadingCount--;
        }
        if (mLoadingCount == 0) {
            hideLoadingDialog();
        }
    }

    private void hideLoadingDialog() {
        mLoadingCount = 0;
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Covers the content below the toolbar with the error page showing msg.
     */
    @Override
    public void onStateError(int code, String msg) {
        mStatePage = showStatePage(mStatePage, findViewById(android.R.id.content), getLayoutInflater(), msg);
        View toolbar = findViewById(R.id.toolbar);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mStatePage.getLayoutParams();
        lp.topMargin = toolbar == null || toolbar.getVisibility() != View.VISIBLE ? 0
                : toolbar.getBottom() > 0 ? toolbar.getBottom() : toolbar.getLayoutParams().height;
        mStatePage.setLayoutParams(lp);
    }

    /**
     * Shows msg on the error page statePage; a null statePage is made first, from
     * base_state_page, and added to parent. Returns the page.
     */
    static View showStatePage(View statePage, ViewGroup parent, LayoutInflater inflater, String msg) {
        if (statePage == null) {
            statePage = inflater.inflate(R.layout.base_state_page, parent, false);
            parent.addView(statePage);
        }
        ((TextView) statePage.findViewById(R.id.base_state_text)).setText(msg);
        statePage.setVisibility(View.VISIBLE);
        return statePage;
    }

    @Override
    public void onStateNormal() {
        if (mStatePage != null) {
            mStatePage.setVisibility(View.GONE);
        }
    }

    /**
     * Plain screens have no empty page; the list screens show theirs.
     */
    @Override
    public void setStateEmpty(Config.PAGE_TYPE type) {
    }

    static String emptyText(Config.PAGE_TYPE type) {
        if (type == null) {
            return "暂无数据";
        }
        switch (type) {
            case CLASSIFY:
                return "该分类暂无商品";
            case MESSAGE:
                return "暂无消息";
            case SEARCH:
                return "没有找到相关商品";
            case ORDER:
                return "暂无订单";
            case ADDRESS:
                return "暂无收货地址";
            case COLLECT:
                return "暂无关注的商品";
            case LIVEHIS:
                return "暂无直播记录";
            case LIVEPLAN:
                return "暂无直播计划";
            default:
                return "暂无数据";
        }
    }
}
