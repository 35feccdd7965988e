package com.belveren.module_base.bean;

/**
 * A goods category of the classification page.
 */
public class CategoryBean {
    public int id;

    public static class Goods {
        public String goods_name;
        public String original_img;
        public String shop_price;
        public String spread_price;
        /**
         * 1 = flash-sale goods.
         */
        public int is_seckill;
    }
}
