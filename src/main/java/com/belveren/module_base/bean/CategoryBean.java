/*
 * Pairs a category's numeric id with its name; the nested Goods class describes one goods entry,
 * with its prices kept as text.
 */
package com.belveren.module_base.bean;

/**
 * A goods category of the classification page.
 */
public class CategoryBean {
    public int id;
    public String name;

    public static class Goods {
        public String goods_id;
        public int topic_type;
        public String topic_content;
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
