package com.belveren.component.utils;

import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.bean.WxPayBean;
import com.belveren.module_base.bean.WxPayBean1;
import com.belveren.module_base.bean.YouthPayBean;
import com.belveren.module_base.mvp.MvpContract;
import com.hjq.toast.ToastUtils;

/**
 * The payment routes of PayView for hosts that pay orders. The app carries no payment SDK: an
 * answer to pay through one leaves the order unpaid.
 */
public interface UnpaidPayView extends MvpContract.PayView {

    default void unpaid() {
        ToastUtils.show("支付未完成，订单仍为待付款");
    }

    @Override
    default void onAliPay(String data) {
        unpaid();
    }

    @Override
    default void onWxPay(WxPayBean data) {
        unpaid();
    }

    @Override
    default void onWxPay1(WxPayBean1 data) {
        unpaid();
    }

    @Override
    default void onYouthPay(YouthPayBean data) {
        unpaid();
    }

    @Override
    default void onYouthPaySuccess(NetBean<WxPayBean1> data) {
        unpaid();
    }

    @Override
    default void onYouthPayFailure(String msg, int code) {
    }
}
