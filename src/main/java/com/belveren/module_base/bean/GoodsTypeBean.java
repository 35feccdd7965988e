package com.belveren.module_base.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

public class GoodsTypeBean {

    public String bgcolor;//背景颜色
    public String tag_curl;//分类下标签图片
    public List<Slider> slider;//顶部轮播
    public List<Goods> goods;//	新品列表
    public String info;//底部标记
    public String curl;//底标图标

    /**
     * Extends SimpleBannerInfo so XBanner can load each slide. The image it loads is ad_code,
     * returned by getXBannerUrl, not ad_link.
     */
    public static class Slider extends SimpleBannerInfo {
        public String ad_code;//大轮播图片链接
        public String ad_link;//商品外链
        public String ad_name;//	商品标题
        public int pid;//	此链接的url跳转链接id
        public String goods_id;//此链接的url跳转链接id
        public int ad_id;//轮播图id
        public String bgcolor;//背景颜色
        /*跳转链接1商品，2文本，3网页url各种url链接*/
        public int link_type;
        /**
         * Read according to link_type above. The same field holds a goods id, text or a URL.
         */
        public String link_content;

        @Override
        public Object getXBannerUrl() {
            return ad_code;
        }
    }
    public static class Goods{
        public String goods_id;//商品id
        public String goods_name;//商品标题
        public String topic_content;//主题标题
        public String spread_price;//商品现价
        public String shop_price;//商品原价
        public String original_img;//商品大图
        public int is_overseas;// 1为国外商品

        /**秒杀url单独传用*/
        public int is_seckill;
        //0 --热销爆款 1--限时秒杀 2--海外热卖 3--主题专区 4--超级大牌 5--时尚潮物 6--新闻资讯
        public int topic_type;//分类类型
        /** 秒杀url单独传用*/
        public int flash_sale_id;//秒杀商品id
    }
}
