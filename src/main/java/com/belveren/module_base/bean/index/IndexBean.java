/*
 * Carries one goods card's id, name, two prices, thumbnail, a topic_type and topic_content pair,
 * and a list of tag names. All fields are private and are read only through getters.
 */
package com.belveren.module_base.bean.index;

import java.util.List;

/**
 * One goods card of the paged list under the home sections.
 */
public class IndexBean {

    private String goods_id;
    private String goods_name;
    /**
     * Prices are kept as the text received. Parse them before comparing, and expect null when a
     * price is absent.
     */
    private String shop_price;
    private String market_price;
    private String thumb_img;
    private int topic_type;
    private String topic_content;
    /**
     * goods_tag is null when absent, not empty. Each element holds only a name.
     */
    private List<GoodsTagBean> goods_tag;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public int getTopic_type() {
        return topic_type;
    }

    public String getTopic_content() {
        return topic_content;
    }

    public List<GoodsTagBean> getGoods_tag() {
        return goods_tag;
    }

    public static class GoodsTagBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
