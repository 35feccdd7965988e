/*
 * Loads the order by id on start and again after each change, and setData fills the header, the
 * goods adapter, the amounts and the buttons allowed by the status. Button taps go through onClick
 * to the presenter. Cancel, confirm and delete answer with onSuccess, which tells the lists
 * through the up_order event, while pay answers through the UnpaidPayView callbacks. The mDeleting
 * flag, set only by the delete button, decides whether onSuccess closes the screen or reloads it.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belveren.component.R;
import com.belveren.component.paging.CartGoodsAdapter;
import com.belveren.component.utils.UnpaidPayView;
import com.belveren.module_base.arouter.LoginPath;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.OrderDetailBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ButtonUtils;
import com.hjq.toast.ToastUtils;

/**
 * One order ("order_id"): its status, delivery address,
 * goods, amounts and the actions of its status, as on the order list (cancel / pay, confirm
 * receipt, delete), plus its logistics once shipped. Any change reloads it and the order lists.
 */
@Route(path = LoginPath.ORDER_DETAIL)
public class OrderDetailActivity extends BasePresenterActivity<MvpContract.OrderDetailPresenter> implements MvpContract.OrderDetailView, UnpaidPayView {

    private String mOrderId;
    /**
     * Set before the delete request, so onSuccess can tell a delete from a cancel or a confirm.
     */
    private boolean mDeleting;
    /**
     * One adapter serves the life of the screen; each reload replaces its goods through setData.
     */
    private final CartGoodsAdapter mAdapter = new CartGoodsAdapter(null, false);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("订单详情");
        mOrderId = getIntent().getStringExtra("order_id");
        RecyclerView goods = findViewById(R.id.rv_goods);
        goods.setLayoutManager(new LinearLayoutManager(this));
        goods.setNestedScrollingEnabled(false);
        goods.setAdapter(mAdapter);
        int[] ids = {R.id.tv_cancel, R.id.tv_pay, R.id.tv_delete, R.id.tv_confirm, R.id.tv_logistics};
        // All five buttons share onClick, which tells them apart by view id.
        for (int id : ids) findViewById(id).setOnClickListener(this::onClick);
        presenter.getOrderDetail(mOrderId);
    }

    public void onClick(View v) {
        // A second tap inside ButtonUtils' double-click window is ignored, so one tap sends one
        // request.
        if (ButtonUtils.isFastDoubleClick()) return;
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            presenter.cancelOrder(mOrderId);
        } else if (id == R.id.tv_pay) {
            // Uses the same call, with the same nulls, as the order list's pay action.
            presenter.pay(mOrderId, null, null, null);
        } else if (id == R.id.tv_delete) {
            mDeleting = true;
            presenter.delOrder(mOrderId);
        } else if (id == R.id.tv_confirm) {
            presenter.confirmOrder(mOrderId);
        } else if (id == R.id.tv_logistics) {
            ARouter.getInstance().build(LoginPath.LOGISTICS).withString("order_id", mOrderId).navigation();
        }
    }

    @Override
    public void setData(OrderDetailBean data) {
        setText(R.id.tv_order_sn, "订单号：" + data.order_sn);
        setText(R.id.tv_status, data.order_status_desc);
        setText(R.id.tv_name, data.consignee + "  " + data.mobile);
        setText(R.id.tv_address, data.full_address);
        mAdapter.setData(data.goods_list);
        // getOrder_amount serves both the total line and the paid line.
        setText(R.id.tv_order_total, "共" + data.goods_num + "件商品 合计：¥" + data.getOrder_amount());
        setText(R.id.tv_amounts, "商品总价：¥" + data.goods_price + "\n运费：¥" + data.shipping_price
                + "\n实付款：¥" + data.getOrder_amount() + "\n下单时间：" + data.add_time_text);
        int status = data.status;
        // Status 1 shows cancel and pay, status 3 shows confirm, and status 0 or 4 shows delete.
        // After-sale and evaluate are always hidden here, and logistics depends only on
        // shipping_status 1. For example, a status-3 order with shipping_status 1 shows confirm
        // and logistics.
        show(R.id.tv_cancel, status == 1);
        show(R.id.tv_pay, status == 1);
        show(R.id.tv_after_sale, false);
        show(R.id.tv_confirm, status == 3);
        show(R.id.tv_evaluate, false);
        show(R.id.tv_delete, status == 0 || status == 4);
        show(R.id.tv_logistics, data.shipping_status == 1);
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    private void show(int id, boolean shown) {
        findViewById(id).setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /** Cancel, confirm or delete went through: the lists reload; a deleted order's screen closes. */
    @Override
    public void onSuccess() {
        // Order list pages refresh on this event in OrderListFragment.onMessageEvent.
        EventUtil.post("up_order");
        if (mDeleting) {
            finish();
        } else {
            presenter.getOrderDetail(mOrderId);
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Lets other screens ask this one to reload by posting up_order_detail.
        if (event.equals("up_order_detail")) presenter.getOrderDetail(mOrderId);
    }

    @Override
    public void refundSuccess() {
        presenter.getOrderDetail(mOrderId);
    }

    @Override
    public void wxPaySuccess() {
        // wxPaySuccess ends the same way as a balance payment.
        onBalancePaySuccess();
    }

    @Override
    public void onBalancePaySuccess() {
        ToastUtils.show("支付成功");
        // order_success makes OrderListFragment pages refresh as well.
        EventUtil.post("order_success");
        presenter.getOrderDetail(mOrderId);
    }

    /**
     * Left empty: this screen shows no user info.
     */
    @Override
    public void setUserInfo(UserInfoBean data) {
    }
}
