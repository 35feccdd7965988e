/*
 * Describes one special page as a look, a banner list, one recommended goods and a zone list, all
 * read-only through getters, since no class here has setters. Every field starts as null or 0 and
 * keeps whatever the filling code put there, so a missing part shows up as a null getter result.
 * Each tappable entry type carries its own routing fields. The zone's nested ExtendBean and
 * GoodsBeanX hold the extra data a zone row needs.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * A special (thematic) page: its look, banners, one recommended goods and the zones below. The
 * topic_type/topic_content/goods_id triples say where a tap leads (see HomeBaseType.router).
 */
public class SpecialListBean {
    /**
     * Null when the page data has no thematic part, so callers check getThematic for null before
     * reading its background fields.
     */
    private ThematicBean thematic;
    private List<BannerBean> banner;
    /**
     * goods is a single GoodsBean, not a list. It may be null as well as all-default, and callers
     * have to tell these two cases apart.
     */
    private GoodsBean goods;
    /**
     * Null and empty are different states here: a null zone list needs a null check before
     * iterating, while an empty one simply yields no rows.
     */
    private List<ZoneBean> zone;

    public ThematicBean getThematic() {
        return thematic;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public List<ZoneBean> getZone() {
        return zone;
    }

    public static class ThematicBean {
        private String thematic_name;
        /**
         * 1 = plain background_color, 2 = background_img.
         */
        private int background_type;
        /**
         * Both background fields can be filled at once. Nothing here clears one when
         * background_type points at the other.
         */
        private String background_color;
        private String background_img;

        public String getThematic_name() {
            return thematic_name;
        }

        public int getBackground_type() {
            return background_type;
        }

        public String getBackground_color() {
            return background_color;
        }

        public String getBackground_img() {
            return background_img;
        }
    }

    public static class BannerBean {
        private String img_url;
        /**
         * topic_type is an int and topic_content a String. Nothing here checks that the two agree
         * or that goods_id is set when they point at goods.
         */
        private int topic_type;
        private String topic_content;
        private String goods_id;

        public String getImg_url() {
            return img_url;
        }

        public int getTopic_type() {
            return topic_type;
        }

        public String getTopic_content() {
            return topic_content;
        }

        public String getGoods_id() {
            return goods_id;
        }
    }

    /**
     * The recommended goods. toString lists every field, so the list can tell an all-default
     * goods (nothing to show) from a real one.
     */
    public static class GoodsBean {
        private String goods_id;
        private String goods_name;
        /**
         * goods_tag is a single String here, unlike IndexBean, whose goods_tag is a list of tag
         * objects.
         */
        private String goods_tag;
        private String thumb_img;
        /**
         * market_price and shop_price are kept as text. Comparing them needs parsing first, with
         * null handled.
         */
        private String market_price;
        private String shop_price;
        private int topic_type;
        private String topic_content;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_tag() {
            return goods_tag;
        }

        public String getThumb_img() {
            return thumb_img;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getShop_price() {
            return shop_price;
        }

        public int getTopic_type() {
            return topic_type;
        }

        public String getTopic_content() {
            return topic_content;
        }

        @Override
        public String toString() {
            // Java concatenation turns a null field into the text null. An all-unset goods
            // therefore prints as GoodsBean{goods_id='null', goods_name='null', goods_tag='null',
            // thumb_img='null', market_price='null', shop_price='null', topic_type=0,
            // topic_content='null'}, and setting any single field changes that string.
            return "GoodsBean{" +
                    "goods_id='" + goods_id + '\'' +
                    ", goods_name='" + goods_name + '\'' +
                    ", goods_tag='" + goods_tag + '\'' +
                    ", thumb_img='" + thumb_img + '\'' +
                    ", market_price='" + market_price + '\'' +
                    ", shop_price='" + shop_price + '\'' +
                    ", topic_type=" + topic_type +
                    ", topic_content='" + topic_content + '\'' +
                    '}';
        }
    }

    /**
     * One zone of the page; zone_type picks its row type (image, h5 or goods).
     */
    public static class ZoneBean {
        private int zone_type;
        /**
         * 0 = no margin, 1 = top, 2 = bottom, 3 = both.
         */
        private int margin_type;
        /**
         * image is null until set. It is stored apart from extend and goods, so a zone may carry
         * any mix of the three.
         */
        private String image;
        private int topic_type;
        private String topic_content;
        /**
         * goods_id is a String here, as in the banner and recommended goods types.
         */
        private String goods_id;
        /**
         * extend and goods both start null, and nothing here ties either of them to zone_type.
         */
        private ExtendBean extend;
        private List<GoodsBeanX> goods;

        public int getZone_type() {
            return zone_type;
        }

        public int getMargin_type() {
            return margin_type;
        }

        public String getImage() {
            return image;
        }

        public int getTopic_type() {
            return topic_type;
        }

        public String getTopic_content() {
            return topic_content;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public ExtendBean getExtend() {
            return extend;
        }

        public List<GoodsBeanX> getGoods() {
            return goods;
        }

        /**
         * The h5 zone's page and its height; pixel is a decimal string.
         */
        public static class ExtendBean {
            /**
             * h5_url is kept as the text received. Nothing here checks it before it is loaded.
             */
            private String h5_url;
            private String pixel;

            public String getH5_url() {
                return h5_url;
            }

            public String getPixel() {
                return pixel;
            }
        }

        /**
         * Same fields as GoodsBean except goods_tag. It has no toString override, so printing one
         * gives Object's class-name-and-hash form rather than its field values.
         */
        public static class GoodsBeanX {
            private String goods_id;
            private String goods_name;
            private String thumb_img;
            private String market_price;
            private String shop_price;
            private int topic_type;
            private String topic_content;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getThumb_img() {
                return thumb_img;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getShop_price() {
                return shop_price;
            }

            public int getTopic_type() {
                return topic_type;
            }

            public String getTopic_content() {
                return topic_content;
            }
        }
    }
}
