/*
 * Logistics screen. initViews fires two independent presenter requests, one for the order's
 * tracking and one for suggested goods. setLogistics and setFav each rebuild their own list from
 * the answer, inflating one item_logistics text row per entry.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.component.R;
import com.belveren.module_base.arouter.LoginPath;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.GoodsListBean;
import com.belveren.module_base.bean.LogisticsBean;
import com.belveren.module_base.mvp.MvpContract;

import java.util.List;

/**
 * Logistics of an order ("order_id"): the carrier, the waybill number and the tracking steps the
 * server gives, newest first; below them the goods the user may like.
 */
@Route(path = LoginPath.LOGISTICS)
public class LogisticsActivity extends BasePresenterActivity<MvpContract.LogisticsPresenter> implements MvpContract.LogisticsView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("查看物流");
        // The order id is passed as given, so a missing extra sends null.
        presenter.getLogistics(getIntent().getStringExtra("order_id"));
        presenter.favorite();
    }

    @Override
    public void setLogistics(LogisticsBean data) {
        ((TextView) findViewById(R.id.tv_company)).setText(data.shipping_name + "  运单号：" + data.invoice_no);
        LinearLayout steps = findViewById(R.id.ll_steps);
        // Old rows are removed first, so a repeated answer replaces the list rather than appending
        // to it.
        steps.removeAllViews();
        // With no steps, only the carrier line is shown.
        if (data.list == null) return;
        for (LogisticsBean.Step step : data.list) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_logistics, steps, false);
            // Each row shows the step text with its time on a second line.
            row.setText(step.context + "\n" + step.time);
            steps.addView(row);
        }
    }

    @Override
    public void setFav(List<GoodsListBean> data) {
        LinearLayout fav = findViewById(R.id.ll_fav);
        fav.removeAllViews();
        // A null list returns before tv_fav's visibility is set, so the heading keeps its previous
        // state; an empty list hides it.
        if (data == null) return;
        for (GoodsListBean goods : data) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_logistics, fav, false);
            row.setText(goods.getGoods_name() + "\n¥" + goods.getShop_price());
            // Each row captures its own goods, so a tap opens that item's detail page.
            row.setOnClickListener(v -> RouterUtils.openGoodsDetail(goods.getGoods_id(), 1));
            fav.addView(row);
        }
        findViewById(R.id.tv_fav).setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
