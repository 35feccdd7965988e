/*
 * Holds one collected goods entry, and isCheck is a selection flag that starts false.
 */
package com.belveren.module_base.bean;

/**
 * 首页商品收藏
 */
public class GoodsCollectBean {
    public int  goods_id;
    public String  goods_name;
    public String shop_price;
    public String original_img;
    public int  collect_id;
    public int flash_sale_id;
    public int is_seckill;
    public boolean isCheck;

}
