package com.belveren.module_base.bean;

/**
 * One barrage line of the flash-sale detail page; tapping it opens that flash-sale goods.
 */
public class ShareFlashsaleInfoBean {
    private String barrage_text;
    private String head_pic;
    private String flash_sale_id;
    private String goods_id;

    public String getBarrage_text() {
        return barrage_text;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getFlash_sale_id() {
        return flash_sale_id;
    }

    public String getGoods_id() {
        return goods_id;
    }
}
