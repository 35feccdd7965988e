/*
 * Rights centre screen. initViews fills the user part from the intent and fires four presenter
 * requests. Each answer arrives through its own callback and fills one text, with missing data
 * shown as "0.00" or 0. onClick sends the money and contribution texts to their pages.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.component.R;
import com.belveren.module_base.arouter.RouterPath;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.CurMonthPlateBean;
import com.belveren.module_base.bean.PlateCountBean;
import com.belveren.module_base.bean.PlateDishBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.GlideUtils;
import com.google.gson.Gson;

/**
 * Rights centre: the user (UserInfoBean JSON in the "data" extra: head, name, level and
 * contribution value) and the dividend figures the server reports: the plate's money and count,
 * and the two dishes (types 1 and 2). The money opens the wallet, the contribution value the
 * contribution page.
 */
@Route(path = RouterPath.EQUITYCENTER)
public class EquityCenterActivity extends BasePresenterActivity<MvpContract.CommonPresenter>
        implements MvpContract.PlateMoney, MvpContract.CurPlateCount, MvpContract.PlateDishView {

    TextView tv_dish1;
    TextView tv_dish2;
    TextView tv_plate_count;
    TextView tv_plate_money;
    TextView tv_contribution_value;
    TextView tv_name;
    TextView tv_level;
    ImageView iv_head;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_equity_center;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("权益分红");
        setFitSystem(true);
        // Gson gives null when the extra is missing; the user views then keep their layout
        // defaults.
        UserInfoBean bean = new Gson().fromJson(getIntent().getStringExtra("data"), UserInfoBean.class);
        if (bean != null) {
            GlideUtils.loadHead(iv_head, bean.getHead_pic());
            tv_name.setText(bean.getNickname());
            tv_level.setText(bean.getLevel_name());
            tv_contribution_value.setText(String.valueOf(bean.getPay_points()));
        }
        // The four requests are independent, and their answers may come in any order, since each
        // fills a separate view.
        presenter.getPlateMoney();
        presenter.getPlateCount();
        // Dish types 1 and 2 are asked for separately, and onPlateDishSuccess uses the type to
        // pick the text.
        presenter.getPlateDish(1);
        presenter.getPlateDish(2);
    }

    public void onClick(View view) {
        int id = view.getId();
        // Compares by id, so any other view passed in does nothing.
        if (id == R.id.tv_plate_money) {
            RouterUtils.openSmallChange();
        } else if (id == R.id.tv_contribution_value) {
            RouterUtils.openMyContribution();
        }
    }

    @Override
    public void onPlateMoneySuccess(CurMonthPlateBean data) {
        // A null body or null money shows "0.00" instead of failing.
        tv_plate_money.setText(data == null || data.money == null ? "0.00" : data.money);
    }

    @Override
    public void onCurPlateCountSuccess(PlateCountBean data) {
        // A null body counts as 0.
        tv_plate_count.setText(String.valueOf(data == null ? 0 : data.count));
    }

    @Override
    public void onPlateDishSuccess(int type, PlateDishBean data) {
        String money = data == null || data.money == null ? "0.00" : data.money;
        // Types other than 1 and 2 are ignored.
        if (type == 1) {
            tv_dish1.setText(money);
        } else if (type == 2) {
            tv_dish2.setText(money);
        }
    }
}
