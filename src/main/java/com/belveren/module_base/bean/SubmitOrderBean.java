package com.belveren.module_base.bean;

/**
 * Order preview or submitted order (ApiService.submitOrder(), submitOrderV2(), submitOrderV3()). The code reads none of its fields.
 */
public class SubmitOrderBean {
    /**
     * Id of the previewed order; the final submit sends it back.
     */
    public String record_id;
    /**
     * Set once the order is submitted.
     */
    public String order_id;
    public String order_sn;
    public long add_time;
    public java.util.List<ShopCartListBean.CartBean.ListBean> goods_list;
    /**
     * The address the order goes to (the default one in a preview); null when the user has none.
     */
    public AddressBean address;
    public String goods_price;
    public String shipping_price;
    public String order_amount;
    public String user_money;
}
