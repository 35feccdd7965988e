/*
 * Sends the two count requests at start and waits on their callbacks. Each callback puts its count
 * string into its own text view. The answers are independent, so either may arrive first.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.component.R;
import com.belveren.module_base.arouter.RouterPath;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.mvp.MvpContract;

/** The user's team: how many members bound the user as teacher, in all and today. */
@Route(path = RouterPath.TEAM_MEMBERS)
public class MyTeamMembersActivity extends BasePresenterActivity<MvpContract.CommonPresenter<MvpContract.MyTeamMembersView>>
        implements MvpContract.MyTeamMembersView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_team_members;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("我的团队");
        presenter.getAllTeamCount();
        presenter.getPerDayCount();
    }

    /**
     * Counts come back as strings and are shown as given, with no formatting.
     */
    @Override
    public void setPerDayCount(String count) {
        ((TextView) findViewById(R.id.tv_day_count)).setText(count);
    }

    @Override
    public void setAllTeamCount(String count) {
        ((TextView) findViewById(R.id.tv_all_count)).setText(count);
    }
}
