/*
 * Read-only record of one good: id, name, original and thumbnail images, price and store_count. It
 * is a LiveProductsBean and also Serializable. LiveRoomProductsDialog shows thumb_img, or
 * original_img when that is empty.
 */
package com.cg.tvlive.bean;

import java.io.Serializable;

public class LiveTakeGoodsBean extends LiveProductsBean implements Serializable {

    private int goods_id;
    private String goods_name;
    private String original_img;
    /**
     * Kept as text, and LiveRoomProductsDialog shows it behind a ¥ sign as it stands.
     */
    private String shop_price;
    private int store_count;
    private String thumb_img;

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public String getShop_price() {
        return shop_price;
    }

    public int getStore_count() {
        return store_count;
    }

    public String getThumb_img() {
        return thumb_img;
    }
}
