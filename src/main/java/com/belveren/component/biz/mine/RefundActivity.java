/*
 * Pages the after-sale orders through RefundPresenter with a fixed list type and shows them with
 * the same OrderListAdapter as the order list. A row tap reuses onAfterSale, which opens the
 * process screen with the order as JSON. Every other action handler only navigates, so no order
 * action is run from this list itself.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belveren.component.paging.OrderListAdapter;
import com.belveren.module_base.arouter.RouterPath;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.bean.OrderDetailBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.MvpContract;
import com.google.gson.Gson;

/**
 * After-sale / refund list: the orders under after-sale (order list type 5). A tap on an order,
 * or its after-sale button, opens the after-sale process; its other buttons act in the order's
 * detail screen.
 */
@Route(path = RouterPath.REFUND)
public class RefundActivity extends BaseListActivity<MvpContract.RefundPresenter, Object>
        implements MvpContract.RefundView, OrderListAdapter.OnOrderActionListener {

    private static final int AFTER_SALE = 5;

    @Override
    protected MvpContract.RefundPresenter createPresenter() {
        return new MvpContract.RefundPresenter();
    }

    @Override
    protected String getPageTitle() {
        return "退款/售后";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The order empty state is set before super.initViews, as in OrderListFragment, so it is
        // in place once the base builds the list.
        setStateEmpty(Config.PAGE_TYPE.ORDER);
        super.initViews(savedInstanceState);
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        OrderListAdapter adapter = new OrderListAdapter(this);
        // A row tap and the after-sale button lead to the same screen.
        adapter.setOnItemClickListener((view, item, position) -> onAfterSale(OrderListAdapter.toOrder(item)));
        return adapter;
    }

    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
        presenter.getList(AFTER_SALE);
    }

    @Override
    public void onAfterSale(OrderDetailBean order) {
        // Only the order JSON goes along, with no separate order_id extra.
        ARouter.getInstance().build(RouterPath.AFTERSALEPROCESSINFORMATIONACTIVITY)
                .withString("data", new Gson().toJson(order))
                .navigation();
    }

    @Override
    public void onCancel(OrderDetailBean order) {
        // Cancel, pay, delete, confirm and evaluate all open the detail screen for this order id
        // rather than calling the presenter.
        RouterUtils.openOrderDetail(false, order.getOrder_id());
    }

    @Override
    public void onPay(OrderDetailBean order) {
        RouterUtils.openOrderDetail(false, order.getOrder_id());
    }

    @Override
    public void onDelete(OrderDetailBean order) {
        RouterUtils.openOrderDetail(false, order.getOrder_id());
    }

    @Override
    public void onConfirm(OrderDetailBean order) {
        RouterUtils.openOrderDetail(false, order.getOrder_id());
    }

    @Override
    public void onEvaluate(OrderDetailBean order) {
        RouterUtils.openOrderDetail(false, order.getOrder_id());
    }
}
