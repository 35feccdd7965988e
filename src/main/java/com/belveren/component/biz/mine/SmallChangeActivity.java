/*
 * Wallet screen that fetches the user's info through the common presenter and writes its money
 * field into the balance text; three taps route to cash out, bank-card binding and the account
 * record page.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belveren.component.R;
import com.belveren.module_base.arouter.LoginPath;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.mvp.MvpContract;

/**
 * My wallet (小金库): the balance from the user's info, with cash out, the bank cards and the
 * account records. The balance reloads when the screen comes back (after a cash out).
 */
@Route(path = LoginPath.SMALL_CHANGE)
public class SmallChangeActivity extends BasePresenterActivity<MvpContract.CommonPresenter<MvpContract.GetUserInfoView>>
        implements MvpContract.GetUserInfoView {

    @Override
    protected MvpContract.CommonPresenter<MvpContract.GetUserInfoView> createPresenter() {
        return new MvpContract.CommonPresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_small_change;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("我的钱包");
        // Each navigation is fire and forget: nothing comes back to this screen except what the
        // next resume reloads.
        findViewById(R.id.tv_cash_out).setOnClickListener(v -> ARouter.getInstance().build(LoginPath.SMALL_CHANGE_CASH_OUT).navigation());
        findViewById(R.id.tv_bank_card).setOnClickListener(v -> ARouter.getInstance().build(LoginPath.BINDING_BANK).navigation());
        findViewById(R.id.tv_detail).setOnClickListener(v -> RouterUtils.openMyAccount());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show as well as on every return, so a balance changed on the cash-out
        // screen, which finishes itself on success, is shown again; the reply arrives in
        // setUserInfo.
        presenter.userInfo();
    }

    @Override
    public void setUserInfo(UserInfoBean data) {
        ((TextView) findViewById(R.id.tv_money)).setText(data.getUser_money());
    }
}
