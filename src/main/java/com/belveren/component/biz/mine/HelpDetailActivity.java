/*
 * Help topic screen. initViews shows the intent's title at once and asks the presenter for the
 * topic. setHelpDetail then replaces the title with the server's and renders the content.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.component.R;
import com.belveren.module_base.arouter.LoginPath;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.HelpDetailBean;
import com.belveren.module_base.mvp.MvpContract;

/** One help topic ("cat_name" as title, "cat_id" asked of the server) with the server's text. */
@Route(path = LoginPath.HELP_DETAIL)
public class HelpDetailActivity extends BasePresenterActivity<MvpContract.HelpDetailPresenter>
        implements MvpContract.HelpDetailView {

    @Override
    protected MvpContract.HelpDetailPresenter createPresenter() {
        return new MvpContract.HelpDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        String name = getIntent().getStringExtra("cat_name");
        // The toolbar keeps this intent title; only tv_title is replaced later.
        setToolbar(name);
        ((TextView) findViewById(R.id.tv_title)).setText(name);
        // A missing cat_id is sent as 0.
        presenter.getHelpDetail(getIntent().getIntExtra("cat_id", 0));
    }

    /**
     * The content is HTML, which Html.fromHtml turns into styled text; null content shows as
     * empty.
     */
    @Override
    public void setHelpDetail(HelpDetailBean data) {
        ((TextView) findViewById(R.id.tv_title)).setText(data.title);
        ((TextView) findViewById(R.id.tv_content)).setText(data.content == null ? "" : Html.fromHtml(data.content));
    }
}
