package com.belveren.module_base.bean;

import java.util.List;

/**
 * Goods detail with images, specs, prices and the first comments. FlashSaleDetailsBean extends
 * it with the flash-sale fields. It is a concrete class because Gson builds it directly for the
 * goods and rights detail requests.
 */
public class GoodsDetailBean {
    public String flash_sale_id;
    private String goods_id;
    private String goods_name;
    private String goods_content;
    private List<String> images;
    private String market_price;
    private String spread_price;
    /**
     * A decimal integer string.
     */
    private String store_count;
    private String prom_id;
    private String prom_type;
    private int is_on_sale;
    private int is_overseas;
    private int is_welfare;
    private int is_collect;
    private String collect_id;
    private String brand_name;
    private String brand_logo;
    private int comment_count;
    /**
     * Positive-rate text shown after 好评率.
     */
    private String high_rate;
    private List<CommentsBean> comments;
    private List<SpecAttrBean> spec_attr;
    private List<SpecPriceBean> spec_price;
    /**
     * Shop price of the goods before a spec is chosen.
     */
    public String shop_price;
    public int sales_sum;
    /**
     * 1 = free shipping; else shipping_price is charged.
     */
    public int is_free_shipping;
    public int shipping_price;

    /**
     * How many pieces one order may hold; 0 = no limit. Plain goods have none.
     */
    public int getGoodsLimit() {
        return 0;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_content() {
        return goods_content;
    }

    public List<String> getImages() {
        return images;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getSpread_price() {
        return spread_price;
    }

    public String getStore_count() {
        return store_count;
    }

    public String getProm_id() {
        return prom_id;
    }

    public String getProm_type() {
        return prom_type;
    }

    public int getIs_on_sale() {
        return is_on_sale;
    }

    public int getIs_overseas() {
        return is_overseas;
    }

    public int getIs_welfare() {
        return is_welfare;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getCollect_id() {
        return collect_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getBrand_logo() {
        return brand_logo;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getHigh_rate() {
        return high_rate;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public List<SpecAttrBean> getSpec_attr() {
        return spec_attr;
    }

    public List<SpecPriceBean> getSpec_price() {
        return spec_price;
    }

    public static class CommentsBean {
        private String nickname;
        private String head_pic;
        private int goods_rank;
        private String content;
        private List<String> img;
        private String spec_key_name;
        /**
         * Seconds since the epoch.
         */
        private long add_time;

        public String getNickname() {
            return nickname;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public int getGoods_rank() {
            return goods_rank;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImg() {
            return img;
        }

        public String getSpec_key_name() {
            return spec_key_name;
        }

        public long getAdd_time() {
            return add_time;
        }
    }

    public static class SpecAttrBean {
        /**
         * Name of the attribute, e.g. 颜色.
         */
        public String name;
        private List<SpecItemBean> spec_item;

        public List<SpecItemBean> getSpec_item() {
            return spec_item;
        }

        public String getName() {
            return name;
        }

        public static class SpecItemBean {
            private String id;
            /**
             * Local selection state.
             */
            private boolean check;

            public String getId() {
                return id;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            /**
             * Text of the spec value, e.g. 红色.
             */
            public String item;

            public boolean isCheck() {
                return check;
            }

            public String getItem() {
                return item;
            }
        }
    }

    /**
     * Price and stock of one spec combination. key holds the spec item ids joined as the server
     * sends them.
     */
    public static class SpecPriceBean {
        public String key;
        public String key_name;
        public String item_id;
        public String price;
        public double retail_price;
        public int store_count;
        public int limit_num;
    }
}
