/*
 * Settings screen that shows the installed version name, routes to personal data and the address
 * list, asks the presenter about a newer version with the installed version code, and logs out
 * locally. The presenter's version reply replaces the version text in getVersionInfo.
 */
package com.belveren.component.biz.personal;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.component.R;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.LoginPath;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.NewVersionBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.UnicornUtils;

/**
 * Settings from the mine page: personal data, addresses, the version check and logout, which
 * forgets the user (as the bank-binding success screen does) and goes back to the home tab.
 */
@Route(path = LoginPath.PERSONAL_SETTINGS)
public class PersonalSettingsActivity extends BasePresenterActivity<MvpContract.PersonalSettingsPresenter>
        implements MvpContract.PersonalSettingsView {
    private TextView tvVersion;

    @Override
    protected MvpContract.PersonalSettingsPresenter createPresenter() {
        return new MvpContract.PersonalSettingsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_settings;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("设置");
        tvVersion = findViewById(R.id.tv_version);
        tvVersion.setText("v" + AppUtils.getAppVersionName(this));
        findViewById(R.id.tv_personal_data).setOnClickListener(v -> RouterUtils.openSetPersonalData());
        findViewById(R.id.tv_address).setOnClickListener(v -> RouterUtils.openAddress(false));
        findViewById(R.id.ll_version).setOnClickListener(v -> {
            try {
                // The package's own version code is sent as a string; if the lookup throws, 0 is
                // sent instead so the check still runs.
                presenter.getVersionInfo(String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode));
            } catch (Exception e) {
                presenter.getVersionInfo("0");
            }
        });
        findViewById(R.id.tv_logout).setOnClickListener(v -> {
            // In this order, the UnicornUtils session is logged out, the stored user data is
            // cleared, then jump_home is posted and this screen is closed.
            UnicornUtils.logout();
            User.clearUserData();
            EventUtil.post("jump_home");
            finish();
        });
    }

    @Override
    public void getVersionInfo(NewVersionBean data) {
        // An is_new of 1 shows 发现新版本; any other value shows the server's remark text in place of
        // the version name.
        tvVersion.setText(data.is_new == 1 ? "发现新版本" : data.remark);
    }
}
