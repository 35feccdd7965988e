package com.belveren.module_base.bean;

/**
 * An order's details; the after-sale screens receive it as JSON in the "data" extra.
 */
public class OrderDetailBean {
    private String order_id;
    private String order_amount;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String order_sn;
    /**
     * Order list tab the order belongs to: 1 待付款, 2 待发货, 3 已发货, 4 待评价, 0 none.
     */
    public int status;
    public String order_status_desc;
    public int goods_num;
    public java.util.List<ShopCartListBean.CartBean.ListBean> goods_list;
    /** Delivery address, amounts and times the order detail shows; shipping_status 1 once shipped. */
    public String consignee, mobile, full_address, goods_price, shipping_price, add_time_text, pay_name;
    public int shipping_status;
}
