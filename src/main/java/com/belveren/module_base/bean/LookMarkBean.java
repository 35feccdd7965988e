/*
 * Groups browsed goods under one date string. The group and each entry have separate isCheck
 * flags, both false by default, and nothing here links the two levels.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * 浏览标记
 */
public class LookMarkBean {

    public String date;
    public List<LookGoods> goods;
    public boolean isCheck;

    public static class LookGoods {
        public int goods_id;
        public String goods_name;
        public String shop_price;
        public String original_img;
        public int is_seckill;
        public int flash_sale_id;
        public int visit_id;
        public long visittime;
        public String visit_date;
        public boolean isCheck;
    }
}
