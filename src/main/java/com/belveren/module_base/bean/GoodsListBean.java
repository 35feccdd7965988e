/*
 * Carries one goods list entry both as public fields and through matching getter and setter pairs.
 * The accessors read and write those same fields without checks, so either route gives the same
 * result. Prices come in two forms: shop_price, spread_price and special_price are strings, while
 * market_price and sec_kill_price are floats.
 */
package com.belveren.module_base.bean;

public class GoodsListBean {
     public String goods_id;
     public String goods_name;
     public String shop_price;
     public String spread_price;
     /**
      * Commission is an int, so it holds whole units only and reads 0 when it was never set.
      */
     public int commission;
     public String flash_sale_id;
     public String original_img;
     public int is_overseas;
     public int is_seckill;
     /**
      * These two float prices read 0.0 when unset, while the String prices read null, so code that
      * tests for a missing price must check the two kinds differently.
      */
     public float market_price;
     public float sec_kill_price;
     public String special_price;

    /**
     * Each accessor keeps the field name with its underscores, as getGoods_id does for goods_id,
     * and the class adds no logic beyond them.
     */
    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public int getCommission() {
        return commission;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public void setOriginal_img(String original_img) {
        this.original_img = original_img;
    }

    public String getSpread_price() {
        return spread_price;
    }

    public void setSpread_price(String spread_price) {
        this.spread_price = spread_price;
    }

    public int getIs_overseas() {
        return is_overseas;
    }

    public void setIs_overseas(int is_overseas) {
        this.is_overseas = is_overseas;
    }

    public String getFlash_sale_id() {
        return flash_sale_id;
    }

    public void setFlash_sale_id(String flash_sale_id) {
        this.flash_sale_id = flash_sale_id;
    }

    public int getIs_seckill() {
        return is_seckill;
    }

    public void setIs_seckill(int is_seckill) {
        this.is_seckill = is_seckill;
    }

    public float getMarket_price() {
        return market_price;
    }

    public void setMarket_price(float market_price) {
        this.market_price = market_price;
    }

    public String getSpecial_price() {
        return special_price;
    }

    public void setSpecial_price(String special_price) {
        this.special_price = special_price;
    }

    public float getSec_kill_price() {
        return sec_kill_price;
    }

    public void setSec_kill_price(float sec_kill_price) {
        this.sec_kill_price = sec_kill_price;
    }
}
