/*
 * Groups three home page lists, each of its own nested type. Prices use BigDecimal, so sums and
 * comparisons stay exact in decimal, and a missing price is null rather than zero.
 */
package com.belveren.module_base.bean;

import java.math.BigDecimal;
import java.util.List;

public class HomeListBean {

    public List<HotSale> hot_sale;//热销爆款
    public List<Jactivity> activity;//主题专区
    public List<PromGoods> prom_goods;//秒杀专区

    public static class HotSale {
        public int goods_id;
        public String goods_name;
        public BigDecimal shop_price;
        public BigDecimal spread_price;//优惠价
        public String original_img;
    }

    public static class Jactivity {
        public int id;//ID
        public String title;
        public String prom_img;//banner大图
        public int prom_id;
        public int goods_id;//商品id
        public int type;/*0 - 专题活动  1-商品活动 */
        public BigDecimal price;
        public BigDecimal spread_price;//特价
        public BigDecimal shop_price;//原价
        public String expression;//如果有值则表示 可用
    }

    public static class PromGoods {
        public int id;/*编号*/
        public String title;/*名称*/
        /**
         * goods_id is a String here but an int in HotSale and Jactivity, so code that matches ids
         * across these lists must convert one side.
         */
        public String goods_id;
        public BigDecimal price;/*原价*/
        public BigDecimal spread_price;/*特价*/
        public String original_img;/*商品图片*/
    }
}
