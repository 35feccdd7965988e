/*
 * Lists the user's messages; each page load asks the presenter for the message list, and the empty
 * state uses the message page type.
 */
package com.belveren.component.biz.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.component.paging.MessageAdapter;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.bean.MessageBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.MvpContract;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.LoginPath;

@Route(path = LoginPath.MSG)
public class MsgActivity extends BaseListActivity<MvpContract.MsgPresenter,MessageBean> implements MvpContract.MsgView {
    private MessageAdapter mAdapter;

    /**
     * Starts the screen with a plain Intent that carries no extras.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, MsgActivity.class);
        mContext.startActivity(intent);
    }


    @Override
    protected MvpContract.MsgPresenter createPresenter() {
        return new MvpContract.MsgPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Lets the root layout apply system window insets such as the status bar height.
        findViewById(R.id.ll_activity).setFitsSystemWindows(true);
        setStateEmpty(Config.PAGE_TYPE.MESSAGE);
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        mAdapter = new MessageAdapter();
        return mAdapter;
    }

    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
        // The page number is not passed on, because getMessageList takes no arguments.
        presenter.getMessageList();
    }

    @Override
    protected String getPageTitle() {
        return "消息";
    }
}
