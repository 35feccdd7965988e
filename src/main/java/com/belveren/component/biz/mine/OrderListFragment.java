/*
 * One fragment per status, created through newInstance. Paging asks the presenter for the list of
 * mType, and OrderListAdapter reports button taps back through OnOrderActionListener. Cancel, pay,
 * delete and confirm go to the presenter, while evaluate and after-sale open other screens with
 * the order as JSON. A successful action posts up_order, and onMessageEvent refreshes on that or
 * on order_success, which OrderDetailActivity posts after a payment.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belveren.component.paging.OrderListAdapter;
import com.belveren.component.utils.UnpaidPayView;
import com.belveren.module_base.arouter.LoginPath;
import com.belveren.module_base.arouter.RouterPath;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BaseListFragment;
import com.belveren.module_base.bean.OrderDetailBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

/**
 * One status page of the order list ("type": 0 all, 1 待付款, 2 待发货, 3 已发货, 4 待评价). Each
 * order offers the actions its status allows: cancel or pay, confirm receipt, delete, evaluate
 * and after-sale; a tap on an order opens its detail. Any change reloads the pages.
 */
public class OrderListFragment extends BaseListFragment<MvpContract.OrderListPresenter, Object>
        implements MvpContract.OrderListView, UnpaidPayView, OrderListAdapter.OnOrderActionListener {

    private int mType;

    /**
     * The status goes into the fragment arguments, so a fragment the system recreates still reads
     * it in initViews.
     */
    public static OrderListFragment newInstance(int type) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MvpContract.OrderListPresenter createPresenter() {
        return new MvpContract.OrderListPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Missing arguments fall back to 0, the all-orders page. Both this and the empty state are
        // set before super.initViews, so they are ready for what the base sets up.
        mType = getArguments() == null ? 0 : getArguments().getInt("type", 0);
        setStateEmpty(Config.PAGE_TYPE.ORDER);
        super.initViews(savedInstanceState);
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        OrderListAdapter adapter = new OrderListAdapter(this);
        // toOrder turns the row item into an order to get its id for the detail screen.
        adapter.setOnItemClickListener((view, item, position) -> RouterUtils.openOrderDetail(false, OrderListAdapter.toOrder(item).getOrder_id()));
        return adapter;
    }

    /** The list loads when its view is made (BaseListFragment); nothing else waits for visibility. */
    @Override
    protected void loadData() {
    }

    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
        presenter.getList(mType);
    }

    @Override
    public void onCancel(OrderDetailBean order) {
        presenter.cancelOrder(order.getOrder_id());
    }

    @Override
    public void onPay(OrderDetailBean order) {
        presenter.pay(order.getOrder_id(), null, null, null);
    }

    @Override
    public void onDelete(OrderDetailBean order) {
        presenter.delOrder(order.getOrder_id());
    }

    @Override
    public void onConfirm(OrderDetailBean order) {
        presenter.confirmOrder(order.getOrder_id());
    }

    @Override
    public void onEvaluate(OrderDetailBean order) {
        // The evaluate screen gets the id plus the whole order as JSON under data.
        ARouter.getInstance().build(LoginPath.EVALUATE)
                .withString("order_id", order.getOrder_id())
                .withString("data", new Gson().toJson(order))
                .navigation();
    }

    /**
     * The order JSON under data is what SelectServiceTypeActivity parses back into an
     * OrderDetailBean.
     */
    @Override
    public void onAfterSale(OrderDetailBean order) {
        ARouter.getInstance().build(RouterPath.SELECTSERVICETYPEACTIVITY)
                .withString("order_id", order.getOrder_id())
                .withString("data", new Gson().toJson(order))
                .navigation();
    }

    /** An order action went through: every order page reloads. */
    @Override
    public void onSuccess() {
        EventUtil.post("up_order");
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // up_order comes from any order action, here or in the detail screen; order_success comes
        // from a payment in the detail screen.
        if (event.equals("up_order") || event.equals("order_success")) {
            refresh();
        }
    }

    @Override
    public void refundSuccess() {
        refresh();
    }

    @Override
    public void setUserInfo(UserInfoBean data) {
    }

    /**
     * Unlike the detail screen, only this page refreshes here; no event is posted.
     */
    @Override
    public void onBalancePaySuccess() {
        ToastUtils.show("支付成功");
        refresh();
    }
}
