/*
 * Holds the details of one goods item as public fields, with lists of per-spec prices, spec
 * attributes and their selectable items, image strings and user comments. Only SpecPrice carries
 * logic: its compareTo ranks entries by numeric price, so sorting a list of them with
 * Collections.sort puts the cheapest spec first.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class FlashGoodsDetailsBean {

    public int goods_id;
    public String title;
    public String price;
    public String spread_price;
    public String goods_content;
    public int sales_sum;
    public int is_free_shipping;
    public int shipping_price;
    public String market_price;
    public String shop_price;
    public int is_on_sale;
    public String id;
    /**
     * Starts as the string "0" instead of null, so code that reads it before any assignment sees
     * zero stock, unlike the other String fields.
     */
    public String store_count="0";
    public int buy_limit;
    public String original_img;
    public int high_rate;
    public int is_overseas;
    /**
     * Starts at 50 until something overwrites it, while every other int field here starts at 0.
     */
    public int goods_num=50;
    public String goods_name;
    public int comment_count;
    public int is_enable;
    public int buy_num;
    public String brand_name;
    public int option_count;
    public String collect_id;
    public int is_collect;
    public int is_end;
    public long start_time;
    public long end_time;
    public String brand_id;
    public String brand_logo;
    public List<String> images;
    public List<SpecPrice> spec_price;
    public List<SpecAttr> spec_attr;
    public List<Comment> comments;
    /**
     * Implements raw Comparable, so compareTo accepts any Object and rejects a non-SpecPrice
     * argument at run time with a RuntimeException instead of at compile time.
     */
    public static class SpecPrice implements Comparable{
        public String key;
        public String goods_id;
        public String key_name;
        public String item_id;
        public String price;
        public int store_count;
        public String image;
        public String spread_price;
        public int limit_num;
        public int is_flash;

        @Override
        public int compareTo(Object o) {
            if (!(o instanceof SpecPrice)) {
                throw new RuntimeException("类型不匹配，无法比较大小！");
            }
            FlashGoodsDetailsBean.SpecPrice specPrice = (FlashGoodsDetailsBean.SpecPrice) o;
            // Both price strings are parsed again on each comparison, so a null price throws
            // NullPointerException and a non-numeric one throws NumberFormatException. Example:
            // "9.90" against "12" gives 9.9 < 12, so -1, and "5" against "5.00" gives 0.
            if (Double.parseDouble(this.price)>Double.parseDouble(specPrice.price)) {
                return 1;
            }else if (Double.parseDouble(this.price)<Double.parseDouble(specPrice.price)) {
                return -1;
            }
            return 0;
        }
    }

    public static class SpecAttr {
        public int id;
        public String name;
        public int order;
        public int type_id;
        public int search_index;
        public int is_upload_image;
        public List<SpecItem> spec_item;

        public static class SpecItem {
            public String id;
            public String item;
            public int spec_id;
            public int order_index;
            public boolean check;
        }
    }

    public static class Comment {
        public int comment_id;
        public String spec_key_name;
        public String content;
        public int goods_rank;
        public List<String> img;
        public int add_time;
        public String username;
        public String nickname;
        public String head_pic;
        public int is_anonymous;
    }
}
