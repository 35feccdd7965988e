package com.belveren.component.web;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.mvp.MvpContract;

/**
 * Agreement page: loads agreement "id" (1 registration agreement, 3 privacy policy) from the
 * server and shows its HTML text under the title "title".
 */
public class WebContentActivity extends BasePresenterActivity<MvpContract.CommonPresenter> implements MvpContract.GetProView {

    private TextView mTvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_content;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar(getIntent().getStringExtra("title"));
        mTvContent = findViewById(R.id.tv_content);
        presenter.agreement(getIntent().getIntExtra("id", 1));
    }

    @Override
    public void getProSuccess(int proId, String content) {
        mTvContent.setText(content == null ? "" : Html.fromHtml(content));
    }
}
