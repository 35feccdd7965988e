package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belveren.component.R;
import com.belveren.module_base.arouter.RouterPath;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.OrderDetailBean;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;
import com.google.gson.Gson;

/**
 * Choice of the after-sale service for one order (OrderDetailBean JSON in the "data" extra):
 * refund only (type 1), return and refund (type 2) or exchange (type 3, offered once the goods
 * are shipped). The choice opens the application form with the order and the type, and closes
 * this screen.
 */
@Route(path = RouterPath.SELECTSERVICETYPEACTIVITY)
public class SelectServiceTypeActivity extends BasePresenterActivity {

    ViewGroup vg_refund3;

    private String mData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_service_type;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.themeColor));
        setFitSystem(true);
        setToolbarColor(ToolbarType.RED);
        setToolbar("选择服务类型");
        mData = getIntent().getStringExtra("data");
        OrderDetailBean order = new Gson().fromJson(mData, OrderDetailBean.class);
        // Status 2 is "waiting for delivery": nothing to exchange yet.
        if (order != null && order.status == 2) {
            vg_refund3.setVisibility(View.GONE);
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        int type;
        if (id == R.id.vg_refund1) {
            type = 1;
        } else if (id == R.id.vg_refund2) {
            type = 2;
        } else if (id == R.id.vg_refund3) {
            type = 3;
        } else {
            return;
        }
        ARouter.getInstance().build(RouterPath.AFTERSALEREFUNDAPPLYACTIVITY)
                .withString("data", mData)
                .withInt("type", type)
                .navigation();
        finish();
    }
}
