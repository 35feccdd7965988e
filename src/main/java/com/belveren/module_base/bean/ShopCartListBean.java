package com.belveren.module_base.bean;

import java.util.List;

/**
 * The shopping cart.
 */
public class ShopCartListBean {

    /**
     * The cart lines grouped by shop.
     */
    public List<CartBean> cart;
    /**
     * All cart lines in one list.
     */
    private List<CartBean.ListBean> list;
    /**
     * Sum of the selected lines.
     */
    public String total_price;

    public List<CartBean.ListBean> getList() {
        return list;
    }

    public static class CartBean {
        public String shop_name;
        public List<ListBean> list;

        /**
         * One cart line.
         */
        public static class ListBean {
            private String id;
            private String goods_name;
            private String original_img;
            private String spec_key_name;
            private String member_goods_price;
            private int goods_num;
            /**
             * Local selection state, not sent by the server.
             */
            private boolean checked;
            public int is_overseas;
            /**
             * 1 = flash-sale goods; then is_grounding "0" means the sale is off and the times
             * below bound the sale.
             */
            public int is_seckill;
            public String is_grounding;
            public long seckill_start_time;
            public long seckill_end_time;
            public String goods_id;
            public String item_id;

            public String getId() {
                return id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getOriginal_img() {
                return original_img;
            }

            public String getSpec_key_name() {
                return spec_key_name;
            }

            public String getMember_goods_price() {
                return member_goods_price;
            }

            public int getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(int goods_num) {
                this.goods_num = goods_num;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
