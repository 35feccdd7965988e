/*
 * Holds the home page layout as nine section lists, one per section key, each typed with its own
 * static nested class. The sections repeat most keys (backdrop, margin, zone, style and topic
 * values, extend, image_info, tag, group_user, inter_data and hc_detail), but most sections give
 * their nested objects separate classes. So same-named types like HcDetailBean, GroupUserBean or
 * InterDataBean differ by where they are declared. Most fields are public and also have plain
 * getters and setters that neither copy nor check. Topic2Bean and the classes inside it implement
 * Serializable, while the other section classes declare no such interface.
 */
package com.belveren.module_base.bean.index;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable covers this class only. Java serialization also requires every object reached
 * through the lists to be Serializable, and most section types below do not implement it, so each
 * such list must be null or hold no elements when written. No serialVersionUID is declared, so the
 * JVM derives one from the class shape. Adding, removing or retyping a field makes previously
 * serialized copies fail to read with InvalidClassException.
 */
public class IndexV2Bean  implements Serializable {

    /**
     * Field names keep the snake_case spelling of the data keys. If a name-based mapper fills
     * these beans, renaming a field changes the key it reads. Lists and Strings stay null when
     * never set, so callers must null-check before iterating; a null list and an empty list are
     * different states.
     */
    public List<TopCatBean> top_cat;
    /**
     * Typed with the nested BannerBean, which extends XBanner's SimpleBannerInfo, so the list's
     * elements already are XBanner items and need no wrapping.
     */
    public List<BannerBean> banner;
    /**
     * Elements are Topic1Bean. Their extend, hc_detail and group_user resolve to classes nested
     * inside Topic1Bean, not to the same-named classes of other sections.
     */
    public List<Topic1Bean> topic1;
    /**
     * cat_icon, back_img and float_box share almost the same keys, yet each list has its own
     * element class, so an element of one cannot be stored in another's list.
     */
    public List<CatIconBean> cat_icon;
    /**
     * shop_place elements carry hc_detail entries of HcDetailBeanX, a different class from the
     * hc_detail entries of topic1, topic2 and barrage.
     */
    public List<ShopPlaceBean> shop_place;
    /**
     * Topic2Bean and its nested types are Serializable, so one element can be written alone with
     * ObjectOutputStream. This works as long as its lists are Serializable list classes such as
     * ArrayList and every untyped list holds Serializable elements.
     */
    public List<Topic2Bean> topic2;
    /**
     * Before reading back_img.get(0), check both null and size. A null list throws
     * NullPointerException and an empty one throws IndexOutOfBoundsException.
     */
    public List<BackImgBean> back_img;
    /**
     * barrage elements keep their entries in hc_detail as HcDetailBeanXX, each with its own
     * head_pic and barrage_text. The section's own title and image are separate fields.
     */
    public List<BarrageBean> barrage;
    /**
     * float_box elements have an image_info whose width and height are public with no accessors.
     * Every other image_info type here that carries a size also has getters and setters.
     */
    public List<FloatBoxBean> float_box;

    /**
     * Every getter in this file returns the stored reference itself. Changing the returned list
     * changes this bean, and it may be null.
     */
    public List<TopCatBean> getTop_cat() {
        return top_cat;
    }

    /**
     * Every setter in this file stores the given reference without copying or checking it. Null is
     * accepted, and later changes to the caller's list show through this bean.
     */
    public void setTop_cat(List<TopCatBean> top_cat) {
        this.top_cat = top_cat;
    }

    /**
     * Returns the same list the field holds. A caller that sorts or filters it in place changes
     * the slide order for every later reader of this bean.
     */
    public List<BannerBean> getBanner() {
        return banner;
    }

    /**
     * Replaces the reference only. A list passed here and later cleared by its owner also empties
     * this bean's banner.
     */
    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<Topic1Bean> getTopic1() {
        return topic1;
    }

    public void setTopic1(List<Topic1Bean> topic1) {
        this.topic1 = topic1;
    }

    public List<CatIconBean> getCat_icon() {
        return cat_icon;
    }

    public void setCat_icon(List<CatIconBean> cat_icon) {
        this.cat_icon = cat_icon;
    }

    public List<ShopPlaceBean> getShop_place() {
        return shop_place;
    }

    public void setShop_place(List<ShopPlaceBean> shop_place) {
        this.shop_place = shop_place;
    }

    public List<Topic2Bean> getTopic2() {
        return topic2;
    }

    public void setTopic2(List<Topic2Bean> topic2) {
        this.topic2 = topic2;
    }

    public List<BackImgBean> getBack_img() {
        return back_img;
    }

    public void setBack_img(List<BackImgBean> back_img) {
        this.back_img = back_img;
    }

    public List<BarrageBean> getBarrage() {
        return barrage;
    }

    public void setBarrage(List<BarrageBean> barrage) {
        this.barrage = barrage;
    }

    public List<FloatBoxBean> getFloat_box() {
        return float_box;
    }

    public void setFloat_box(List<FloatBoxBean> float_box) {
        this.float_box = float_box;
    }

    /**
     * Nested section types are static, so they can be created without an enclosing IndexV2Bean
     * instance. This matters for reflective construction and keeps each instance independent of
     * the outer bean.
     */
    public static class TopCatBean {
        /**
         * display_position is private and reachable only through its accessors, while the other
         * fields of this class are public.
         */
        private int display_position;
        /**
         * backdrop_type and backdrop_content are stored independently. Nothing here ties the text
         * in backdrop_content to the number in backdrop_type.
         */
        public int backdrop_type;
        public String backdrop_content;
        /**
         * backdrop_img_show, like the other *_type and *_show fields, is a plain int that stays 0
         * when never set. This class gives those values no meaning.
         */
        public int backdrop_img_show;
        /**
         * Typed with the empty BackdropImgInfoBean, so no keys under backdrop_img_info are kept
         * and only null versus non-null remains.
         */
        public BackdropImgInfoBean backdrop_img_info;
        /**
         * id is an int starting at 0, so a missing id and an id of 0 read the same. Every other
         * section class also holds id as an int.
         */
        public int id;
        public String title;
        /**
         * image and image_info are set separately, so either can be present without the other.
         */
        public String image;
        /**
         * image_info is the only nested object of TopCatBean that holds data, through
         * ImageInfoBean's width and height. extend and backdrop_img_info use empty classes.
         */
        public ImageInfoBean image_info;
        /**
         * The element type is left open, so nothing but null can be added through this reference.
         * Readers must check each element's runtime type before casting.
         */
        public List<?> tag;
        /**
         * group_user, like tag, inter_data and hc_detail in this class, is List<?>. Its entries
         * come back as whatever objects the filling code created, with no head-picture type
         * applied.
         */
        public List<?> group_user;

        public int getDisplay_position() {
            return display_position;
        }

        /**
         * display_position exists only here and in Topic1Bean. In both it is private, behind this
         * pair of accessors.
         */
        public void setDisplay_position(int display_position) {
            this.display_position = display_position;
        }

        /**
         * Field declarations placed between methods are still ordinary instance fields; their
         * position in the file has no effect on behaviour.
         */
        public String inner_backcolor;
        /**
         * margin_type, zone_type, style_type and other_type appear in every section class except
         * BannerBean, so code that switches on them can read the same keys from each section.
         */
        public int margin_type;
        public int zone_type;
        public int style_type;
        /**
         * topic_type and topic_content form a pair, but this class stores them without checking
         * that they agree. topic_content stays null when only topic_type was set.
         */
        public int topic_type;
        public String topic_content;
        public int other_type;
        public ExtendBean extend;
        /**
         * group_user_num is stored apart from group_user, and nothing keeps it equal to the list
         * length. A count of 5 can sit beside a list of 3 entries.
         */
        public int group_user_num;
        public List<?> inter_data;
        public List<?> hc_detail;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public ImageInfoBean getImage_info() {
            return image_info;
        }

        public void setImage_info(ImageInfoBean image_info) {
            this.image_info = image_info;
        }

        /**
         * Returns List<?>. Read the elements as Object and test them, for example with instanceof,
         * before casting.
         */
        public List<?> getTag() {
            return tag;
        }

        /**
         * Accepts a list of any element type, such as a List<String> or a List<Integer>, because
         * the parameter is List<?>.
         */
        public void setTag(List<?> tag) {
            this.tag = tag;
        }

        public List<?> getGroup_user() {
            return group_user;
        }

        public void setGroup_user(List<?> group_user) {
            this.group_user = group_user;
        }

        public int getBackdrop_type() {
            return backdrop_type;
        }

        public void setBackdrop_type(int backdrop_type) {
            this.backdrop_type = backdrop_type;
        }

        public String getBackdrop_content() {
            return backdrop_content;
        }

        public void setBackdrop_content(String backdrop_content) {
            this.backdrop_content = backdrop_content;
        }

        public int getBackdrop_img_show() {
            return backdrop_img_show;
        }

        public void setBackdrop_img_show(int backdrop_img_show) {
            this.backdrop_img_show = backdrop_img_show;
        }

        public BackdropImgInfoBean getBackdrop_img_info() {
            return backdrop_img_info;
        }

        public void setBackdrop_img_info(BackdropImgInfoBean backdrop_img_info) {
            this.backdrop_img_info = backdrop_img_info;
        }

        public String getInner_backcolor() {
            return inner_backcolor;
        }

        public void setInner_backcolor(String inner_backcolor) {
            this.inner_backcolor = inner_backcolor;
        }

        public int getMargin_type() {
            return margin_type;
        }

        public void setMargin_type(int margin_type) {
            this.margin_type = margin_type;
        }

        public int getZone_type() {
            return zone_type;
        }

        public void setZone_type(int zone_type) {
            this.zone_type = zone_type;
        }

        public int getStyle_type() {
            return style_type;
        }

        public void setStyle_type(int style_type) {
            this.style_type = style_type;
        }

        public int getTopic_type() {
            return topic_type;
        }

        public void setTopic_type(int topic_type) {
            this.topic_type = topic_type;
        }

        public String getTopic_content() {
            return topic_content;
        }

        public void setTopic_content(String topic_content) {
            this.topic_content = topic_content;
        }

        public int getOther_type() {
            return other_type;
        }

        public void setOther_type(int other_type) {
            this.other_type = other_type;
        }

        public ExtendBean getExtend() {
            return extend;
        }

        /**
         * Takes TopCatBean.ExtendBean only. The extend classes of other sections, including
         * Topic1Bean.ExtendBeanX, do not compile here.
         */
        public void setExtend(ExtendBean extend) {
            this.extend = extend;
        }

        public int getGroup_user_num() {
            return group_user_num;
        }

        /**
         * Stores the count without touching group_user, so after setGroup_user_num(0) the list
         * still holds its entries.
         */
        public void setGroup_user_num(int group_user_num) {
            this.group_user_num = group_user_num;
        }

        public List<?> getInter_data() {
            return inter_data;
        }

        public void setInter_data(List<?> inter_data) {
            this.inter_data = inter_data;
        }

        public List<?> getHc_detail() {
            return hc_detail;
        }

        public void setHc_detail(List<?> hc_detail) {
            this.hc_detail = hc_detail;
        }

        /**
         * This class declares no fields, so an instance carries no data beyond being non-null. Any
         * content under this key is not kept.
         */
        public static class ExtendBean {
        }

        /**
         * Has no fields, like TopCatBean.ExtendBean, so for backdrop_img_info only null versus
         * non-null can be told.
         */
        public static class BackdropImgInfoBean {
        }

        /**
         * width and height start at 0 when never set, so a ratio built from them must guard
         * against dividing by zero. It also needs float math: with height 300 and width 750, 300 /
         * 750 in int is 0, while 300f / 750 is 0.4.
         */
        public static class ImageInfoBean {
            /**
             * width and height are private here, unlike the public ones in the other image_info
             * types that carry a size, so they change only through the setters below.
             */
            private int width;
            private int height;

            public int getWidth() {
                return width;
            }

            /**
             * No range check is made: 0 and negative values are stored as given.
             */
            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }
        }
    }

    /**
     * A banner entry is shown by the XBanner carousel through its SimpleBannerInfo base. The slide
     * image comes from getXBannerUrl below, while the remaining fields ride along for the caller.
     */
    public static class BannerBean extends SimpleBannerInfo {
        /**
         * ad_id and pid are plain ints starting at 0. BannerBean declares no equals or hashCode of
         * its own, so two banners with the same ad_id are still distinct objects in a list.
         */
        public int ad_id;
        /**
         * ad_code is the value getXBannerUrl returns, so setAd_code changes the image source
         * handed to the carousel for this item.
         */
        public String ad_code;
        public int pid;
        /**
         * media_type and link_type are plain ints with no checks here. Unknown values are stored
         * unchanged.
         */
        public int media_type;
        public String ad_name;
        public String ad_link;
        /**
         * goods_id is an int here, while Topic1Bean, ShopPlaceBean, Topic2Bean and FloatBoxBean
         * keep goods_id as a String. Comparing ids across sections needs a conversion.
         */
        public int goods_id;
        public int link_type;
        /**
         * link_content is typed Object because its shape is not fixed here. Callers must check its
         * runtime type before casting, and it is null when never set.
         */
        public Object link_content;
        /**
         * bgcolor is kept as text. Nothing here checks that it parses as a color.
         */
        public String bgcolor;
        /**
         * topic_type and topic_content are public with no accessors, so code reaches them only by
         * direct field access on BannerBean.
         */
        public int topic_type;
        public String topic_content;

        public int getAd_id() {
            return ad_id;
        }

        public void setAd_id(int ad_id) {
            this.ad_id = ad_id;
        }

        public String getAd_code() {
            return ad_code;
        }

        public void setAd_code(String ad_code) {
            this.ad_code = ad_code;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public int getMedia_type() {
            return media_type;
        }

        public void setMedia_type(int media_type) {
            this.media_type = media_type;
        }

        public String getAd_name() {
            return ad_name;
        }

        public void setAd_name(String ad_name) {
            this.ad_name = ad_name;
        }

        public String getAd_link() {
            return ad_link;
        }

        public void setAd_link(String ad_link) {
            this.ad_link = ad_link;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public int getLink_type() {
            return link_type;
        }

        public void setLink_type(int link_type) {
            this.link_type = link_type;
        }

        public Object getLink_content() {
            return link_content;
        }

        /**
         * Accepts any object, whether a String, a number or a map. Whoever reads link_content back
         * must match the type that was stored.
         */
        public void setLink_content(Object link_content) {
            this.link_content = link_content;
        }

        public String getBgcolor() {
            return bgcolor;
        }

        public void setBgcolor(String bgcolor) {
            this.bgcolor = bgcolor;
        }

        /**
         * The banner view is handed ad_code as the item's image source, not ad_link. A null
         * ad_code gives the carousel a null URL for that slide. The return type is Object because
         * the library also accepts non-string sources here.
         */
        @Override
        public Object getXBannerUrl() {
            return ad_code;
        }
    }

    /**
     * Topic1Bean has typed hc_detail and group_user lists, while tag and inter_data are left as
     * List<?>. Its extend is ExtendBeanX, with h5_url and height; it is not the ExtendBean
     * declared in this class.
     */
    public static class Topic1Bean {
        private int display_position;
        public int backdrop_type;
        public String backdrop_content;
        public int backdrop_img_show;
        /**
         * Typed with the empty BackdropImgInfoBeanX, so for backdrop_img_info only null versus
         * non-null survives.
         */
        public BackdropImgInfoBeanX backdrop_img_info;
        public String inner_backcolor;
        public int margin_type;
        public int zone_type;
        public int style_type;
        public int topic_type;
        public String topic_content;
        /**
         * goods_id is a String here, while TopCatBean and CatIconBean have no goods_id at all.
         */
        public String goods_id;
        public int other_type;
        /**
         * getExtend and setExtend use ExtendBeanX as well, so passing a Topic1Bean.ExtendBean to
         * them does not compile.
         */
        public ExtendBeanX extend;
        /**
         * Like TopCatBean's, this count is kept apart from group_user and may differ from
         * group_user.size().
         */
        public int group_user_num;
        public List<?> inter_data;
        /**
         * HcDetailBean here is Topic1Bean.HcDetailBean. It is a separate class from
         * Topic2Bean.HcDetailBean even though both have the same simple name.
         */
        public List<HcDetailBean> hc_detail;
        public int id;
        public String title;
        public String image;
        public ImageInfoBeanX image_info;
        public List<?> tag;
        /**
         * GroupUserBean here is Topic1Bean.GroupUserBean, whose head_pic is private behind
         * accessors.
         */
        public List<GroupUserBean> group_user;

        public int getDisplay_position() {
            return display_position;
        }

        public void setDisplay_position(int display_position) {
            this.display_position = display_position;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public ImageInfoBeanX getImage_info() {
            return image_info;
        }

        public void setImage_info(ImageInfoBeanX image_info) {
            this.image_info = image_info;
        }

        public int getBackdrop_type() {
            return backdrop_type;
        }

        public void setBackdrop_type(int backdrop_type) {
            this.backdrop_type = backdrop_type;
        }

        public String getBackdrop_content() {
            return backdrop_content;
        }

        public void setBackdrop_content(String backdrop_content) {
            this.backdrop_content = backdrop_content;
        }

        public int getBackdrop_img_show() {
            return backdrop_img_show;
        }

        public void setBackdrop_img_show(int backdrop_img_show) {
            this.backdrop_img_show = backdrop_img_show;
        }

        public BackdropImgInfoBeanX getBackdrop_img_info() {
            return backdrop_img_info;
        }

        public void setBackdrop_img_info(BackdropImgInfoBeanX backdrop_img_info) {
            this.backdrop_img_info = backdrop_img_info;
        }

        public String getInner_backcolor() {
            return inner_backcolor;
        }

        public void setInner_backcolor(String inner_backcolor) {
            this.inner_backcolor = inner_backcolor;
        }

        public int getMargin_type() {
            return margin_type;
        }

        public void setMargin_type(int margin_type) {
            this.margin_type = margin_type;
        }

        public int getZone_type() {
            return zone_type;
        }

        public void setZone_type(int zone_type) {
            this.zone_type = zone_type;
        }

        public int getStyle_type() {
            return style_type;
        }

        public void setStyle_type(int style_type) {
            this.style_type = style_type;
        }

        public int getTopic_type() {
            return topic_type;
        }

        public void setTopic_type(int topic_type) {
            this.topic_type = topic_type;
        }

        public String getTopic_content() {
            return topic_content;
        }

        public void setTopic_content(String topic_content) {
            this.topic_content = topic_content;
        }

        public int getOther_type() {
            return other_type;
        }

        public void setOther_type(int other_type) {
            this.other_type = other_type;
        }

        public ExtendBeanX getExtend() {
            return extend;
        }

        public void setExtend(ExtendBeanX extend) {
            this.extend = extend;
        }

        public int getGroup_user_num() {
            return group_user_num;
        }

        public void setGroup_user_num(int group_user_num) {
            this.group_user_num = group_user_num;
        }

        public List<?> getTag() {
            return tag;
        }

        public void setTag(List<?> tag) {
            this.tag = tag;
        }

        public List<?> getInter_data() {
            return inter_data;
        }

        public void setInter_data(List<?> inter_data) {
            this.inter_data = inter_data;
        }

        public List<HcDetailBean> getHc_detail() {
            return hc_detail;
        }

        /**
         * Takes only Topic1Bean.HcDetailBean entries. A list of Topic2Bean.HcDetailBean does not
         * compile here, despite the shared simple name.
         */
        public void setHc_detail(List<HcDetailBean> hc_detail) {
            this.hc_detail = hc_detail;
        }

        public List<GroupUserBean> getGroup_user() {
            return group_user;
        }

        public void setGroup_user(List<GroupUserBean> group_user) {
            this.group_user = group_user;
        }

        /**
         * Keeps base_num and second as Strings. ExtendBeanX, which the extend field uses, holds
         * second as an int, so the same key reads as text in one class and as a number in the
         * other.
         */
        public static class ExtendBean {
            private String base_num;
            private String second;

            public String getSecond() {
                return second;
            }

            public void setSecond(String second) {
                this.second = second;
            }

            public String getBase_num() {
                return base_num;
            }

            public void setBase_num(String base_num) {
                this.base_num = base_num;
            }
        }

        public static class BackdropImgInfoBeanX {
        }

        /**
         * ExtendBeanX holds h5_url, height and second. height is an int and stays 0 when never set,
         * so a caller sizing a view from it must treat 0 as possible.
         */
        public static class ExtendBeanX {
            private String h5_url;
            /**
             * height is public, so direct writes bypass setHeight. h5_url beside it is private and
             * reached only through its accessors.
             */
            public int height;
            /**
             * Poll interval in seconds for refreshing the group-buy section; 0 or less means no
             * poll.
             */
            public int second;

            /**
             * second has no accessor pair, unlike height and h5_url, so it is read and written
             * only through the public field.
             */
            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public String getH5_url() {
                return h5_url;
            }

            public void setH5_url(String h5_url) {
                this.h5_url = h5_url;
            }
        }

        /**
         * ImageInfoBeanX has public width and height as well as accessors. Both start at 0, so a
         * ratio built from them needs a zero guard and float math.
         */
        public static class ImageInfoBeanX {
            public int width;
            public int height;

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }
        }

        /**
         * head_pic is private here, reached only by getHead_pic and setHead_pic.
         * HcDetailBeanX.GroupUserBean in ShopPlaceBean keeps head_pic public.
         */
        public static class GroupUserBean {
            private String head_pic;

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }
        }

        /**
         * This hc_detail element type leaves tag, group_user and inter_data as List<?>. Only the
         * scalar fields and image_info are typed.
         */
        public static class HcDetailBean {
            /**
             * id is an int starting at 0. This hc_detail type has no goods_id, unlike
             * BarrageBean.HcDetailBeanXX.
             */
            public int id;
            public String title;
            public String image;
            /**
             * hcd_type is stored as received, and this class assigns it no meaning. The hc_detail
             * types of ShopPlaceBean and Topic2Bean carry an hcd_type of their own too.
             */
            public int hcd_type;
            public int topic_type;
            public String topic_content;
            public List<?> tag;
            public List<?> group_user;
            public List<?> inter_data;
            /**
             * image_info uses ImageInfoBeanXX, nested in this HcDetailBean. It is a different
             * class from the Topic1Bean-level ImageInfoBeanX, which has the same two fields.
             */
            public ImageInfoBeanXX image_info;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public ImageInfoBeanXX getImage_info() {
                return image_info;
            }

            public void setImage_info(ImageInfoBeanXX image_info) {
                this.image_info = image_info;
            }

            public int getHcd_type() {
                return hcd_type;
            }

            public void setHcd_type(int hcd_type) {
                this.hcd_type = hcd_type;
            }

            public int getTopic_type() {
                return topic_type;
            }

            public void setTopic_type(int topic_type) {
                this.topic_type = topic_type;
            }

            public String getTopic_content() {
                return topic_content;
            }

            public void setTopic_content(String topic_content) {
                this.topic_content = topic_content;
            }

            public List<?> getTag() {
                return tag;
            }

            public void setTag(List<?> tag) {
                this.tag = tag;
            }

            public List<?> getGroup_user() {
                return group_user;
            }

            /**
             * Accepts any list. This hc_detail type does not narrow group_user to
             * Topic1Bean.GroupUserBean, even though its enclosing section does.
             */
            public void setGroup_user(List<?> group_user) {
                this.group_user = group_user;
            }

            public List<?> getInter_data() {
                return inter_data;
            }

            public void setInter_data(List<?> inter_data) {
                this.inter_data = inter_data;
            }

            /**
             * ImageInfoBeanXX has public width and height as well as accessors. Both start at 0,
             * so a ratio built from them needs a zero guard and float math.
             */
            public static class ImageInfoBeanXX {
                public int width;
                public int height;

                public int getWidth() {
                    return width;
                }

                public void setWidth(int width) {
                    this.width = width;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }
            }
        }
    }

    /**
     * CatIconBean has the same keys as the other section types, but all its nested object types
     * are empty and every list is List<?>. Only scalar fields and raw list elements are usable
     * here.
     */
    public static class CatIconBean {
        public int backdrop_type;
        public String backdrop_content;
        public int backdrop_img_show;
        /**
         * backdrop_img_info, extend and image_info in this class are all typed with empty classes,
         * so for these three only whether each is null can be read.
         */
        public BackdropImgInfoBeanXX backdrop_img_info;
        public String inner_backcolor;
        public int margin_type;
        public int zone_type;
        public int style_type;
        public int topic_type;
        public String topic_content;
        public int other_type;
        public ExtendBeanXX extend;
        public int group_user_num;
        public List<?> inter_data;
        public List<?> hc_detail;
        /**
         * CatIconBean has no goods_id and no display_position. Topic1Bean has both.
         */
        public int id;
        public String title;
        public String image;
        public ImageInfoBeanXXX image_info;
        public List<?> tag;
        public List<?> group_user;

        public static class BackdropImgInfoBeanXX {
        }

        public static class ExtendBeanXX {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public ImageInfoBeanXXX getImage_info() {
            return image_info;
        }

        public void setImage_info(ImageInfoBeanXXX image_info) {
            this.image_info = image_info;
        }

        public int getBackdrop_type() {
            return backdrop_type;
        }

        public void setBackdrop_type(int backdrop_type) {
            this.backdrop_type = backdrop_type;
        }

        public String getBackdrop_content() {
            return backdrop_content;
        }

        public void setBackdrop_content(String backdrop_content) {
            this.backdrop_content = backdrop_content;
        }

        public int getBackdrop_img_show() {
            return backdrop_img_show;
        }

        public void setBackdrop_img_show(int backdrop_img_show) {
            this.backdrop_img_show = backdrop_img_show;
        }

        public BackdropImgInfoBeanXX getBackdrop_img_info() {
            return backdrop_img_info;
        }

        public void setBackdrop_img_info(BackdropImgInfoBeanXX backdrop_img_info) {
            this.backdrop_img_info = backdrop_img_info;
        }

        public String getInner_backcolor() {
            return inner_backcolor;
        }

        public void setInner_backcolor(String inner_backcolor) {
            this.inner_backcolor = inner_backcolor;
        }

        public int getMargin_type() {
            return margin_type;
        }

        public void setMargin_type(int margin_type) {
            this.margin_type = margin_type;
        }

        public int getZone_type() {
            return zone_type;
        }

        public void setZone_type(int zone_type) {
            this.zone_type = zone_type;
        }

        public int getStyle_type() {
            return style_type;
        }

        public void setStyle_type(int style_type) {
            this.style_type = style_type;
        }

        public int getTopic_type() {
            return topic_type;
        }

        public void setTopic_type(int topic_type) {
            this.topic_type = topic_type;
        }

        public String getTopic_content() {
            return topic_content;
        }

        public void setTopic_content(String topic_content) {
            this.topic_content = topic_content;
        }

        public int getOther_type() {
            return other_type;
        }

        public void setOther_type(int other_type) {
            this.other_type = other_type;
        }

        public ExtendBeanXX getExtend() {
            return extend;
        }

        public void setExtend(ExtendBeanXX extend) {
            // Takes only CatIconBean.ExtendBeanXX. The extend classes of other sections are
            // separate types, even the ones that are also empty.
            this.extend = extend;
        }

        public int getGroup_user_num() {
            return group_user_num;
        }

        public void setGroup_user_num(int group_user_num) {
            this.group_user_num = group_user_num;
        }

        public List<?> getTag() {
            return tag;
        }

        public void setTag(List<?> tag) {
            this.tag = tag;
        }

        public List<?> getGroup_user() {
            return group_user;
        }

        public void setGroup_user(List<?> group_user) {
            this.group_user = group_user;
        }

        public List<?> getInter_data() {
            return inter_data;
        }

        public void setInter_data(List<?> inter_data) {
            this.inter_data = inter_data;
        }

        public List<?> getHc_detail() {
            return hc_detail;
        }

        /**
         * hc_detail is List<?> here, so any list fits, and its elements come back as plain Object.
         */
        public void setHc_detail(List<?> hc_detail) {
            this.hc_detail = hc_detail;
        }

        /**
         * This class has no fields, so CatIconBean's image_info carries no width or height, unlike
         * the image_info types in TopCatBean and Topic1Bean.
         */
        public static class ImageInfoBeanXXX {
        }
    }

    /**
     * In ShopPlaceBean only hc_detail has a typed element, HcDetailBeanX. Its own group_user, tag
     * and inter_data lists are List<?>.
     */
    public static class ShopPlaceBean {
        public int backdrop_type;
        public String backdrop_content;
        public int backdrop_img_show;
        public BackdropImgInfoBeanXXX backdrop_img_info;
        public String inner_backcolor;
        public int margin_type;
        public int zone_type;
        public int style_type;
        public int topic_type;
        public String topic_content;
        /**
         * goods_id is a String. ShopPlaceBean has it, while CatIconBean and BackImgBean do not.
         */
        public String goods_id;
        public int other_type;
        /**
         * extend is ExtendBeanXXX, with h5_url and height but no second, unlike
         * Topic1Bean.ExtendBeanX.
         */
        public ExtendBeanXXX extend;
        public int group_user_num;
        /**
         * This section's own group_user, tag and inter_data are untyped, while its hc_detail
         * entries type the same three keys. Reading the same key at the two levels gives different
         * element types.
         */
        public List<?> group_user;
        public List<?> tag;
        public List<?> inter_data;
        /**
         * The element type is HcDetailBeanX, whose tag, group_user and inter_data lists are typed.
         * In Topic1Bean.HcDetailBean those same three keys are left as List<?>.
         */
        public List<HcDetailBeanX> hc_detail;
        public int id;
        public String title;
        public String image;
        /**
         * image_info is ImageInfoBeanXXXX, a width-and-height type. The HcDetailBeanX entries
         * inside use their own ImageInfoBeanXXXXX.
         */
        public ImageInfoBeanXXXX image_info;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public ImageInfoBeanXXXX getImage_info() {
            return image_info;
        }

        public void setImage_info(ImageInfoBeanXXXX image_info) {
            this.image_info = image_info;
        }

        public int getBackdrop_type() {
            return backdrop_type;
        }

        public void setBackdrop_type(int backdrop_type) {
            this.backdrop_type = backdrop_type;
        }

        public String getBackdrop_content() {
            return backdrop_content;
        }

        public void setBackdrop_content(String backdrop_content) {
            this.backdrop_content = backdrop_content;
        }

        public int getBackdrop_img_show() {
            return backdrop_img_show;
        }

        public void setBackdrop_img_show(int backdrop_img_show) {
            this.backdrop_img_show = backdrop_img_show;
        }

        public BackdropImgInfoBeanXXX getBackdrop_img_info() {
            return backdrop_img_info;
        }

        public void setBackdrop_img_info(BackdropImgInfoBeanXXX backdrop_img_info) {
            this.backdrop_img_info = backdrop_img_info;
        }

        public String getInner_backcolor() {
            return inner_backcolor;
        }

        public void setInner_backcolor(String inner_backcolor) {
            this.inner_backcolor = inner_backcolor;
        }

        public int getMargin_type() {
            return margin_type;
        }

        public void setMargin_type(int margin_type) {
            this.margin_type = margin_type;
        }

        public int getZone_type() {
            return zone_type;
        }

        public void setZone_type(int zone_type) {
            this.zone_type = zone_type;
        }

        public int getStyle_type() {
            return style_type;
        }

        public void setStyle_type(int style_type) {
            this.style_type = style_type;
        }

        public int getTopic_type() {
            return topic_type;
        }

        public void setTopic_type(int topic_type) {
            this.topic_type = topic_type;
        }

        public String getTopic_content() {
            return topic_content;
        }

        public void setTopic_content(String topic_content) {
            this.topic_content = topic_content;
        }

        public int getOther_type() {
            return other_type;
        }

        public void setOther_type(int other_type) {
            this.other_type = other_type;
        }

        public ExtendBeanXXX getExtend() {
            return extend;
        }

        public void setExtend(ExtendBeanXXX extend) {
            this.extend = extend;
        }

        public int getGroup_user_num() {
            return group_user_num;
        }

        public void setGroup_user_num(int group_user_num) {
            this.group_user_num = group_user_num;
        }

        public List<?> getTag() {
            return tag;
        }

        public void setTag(List<?> tag) {
            this.tag = tag;
        }

        public List<?> getGroup_user() {
            return group_user;
        }

        public void setGroup_user(List<?> group_user) {
            this.group_user = group_user;
        }

        public List<?> getInter_data() {
            return inter_data;
        }

        public void setInter_data(List<?> inter_data) {
            this.inter_data = inter_data;
        }

        public List<HcDetailBeanX> getHc_detail() {
            return hc_detail;
        }

        /**
         * Stores the list as given. Its entries must be HcDetailBeanX, the class nested in
         * ShopPlaceBean.
         */
        public void setHc_detail(List<HcDetailBeanX> hc_detail) {
            this.hc_detail = hc_detail;
        }

        /**
         * ImageInfoBeanXXXX has public width and height as well as accessors. Both start at 0, so
         * a ratio built from them needs a zero guard and float math.
         */
        public static class ImageInfoBeanXXXX {
            public int width;
            public int height;

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }
        }


        /**
         * Empty, so for this section only whether backdrop_img_info is null is kept.
         */
        public static class BackdropImgInfoBeanXXX {
        }

        /**
         * This class has the same h5_url and height as Topic1Bean.ExtendBeanX but is a distinct
         * type. A value of one cannot be assigned to the other's field.
         */
        public static class ExtendBeanXXX {
            /**
             * h5_url is private with accessors while height is public, so height can change
             * without going through setHeight.
             */
            private String h5_url;
            public int height;

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public String getH5_url() {
                return h5_url;
            }

            public void setH5_url(String h5_url) {
                this.h5_url = h5_url;
            }
        }

        /**
         * HcDetailBeanX is the only hc_detail element type with typed tag, group_user and
         * inter_data lists. The member classes named in them are its own, not the same-named
         * classes elsewhere in this file.
         */
        public static class HcDetailBeanX {

            /**
             * id starts at 0 and is not checked for uniqueness, so two hc_detail entries may share
             * an id.
             */
            public int id;
            public String title;
            public String image;
            public ImageInfoBeanXXXXX image_info;
            public int hcd_type;
            public int topic_type;
            public String topic_content;
            /**
             * TagBean, GroupUserBean and InterDataBean below are HcDetailBeanX's own member
             * classes. Same-named classes elsewhere in this file are separate types.
             */
            public List<TagBean> tag;
            public List<GroupUserBean> group_user;
            public List<InterDataBean> inter_data;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public ImageInfoBeanXXXXX getImage_info() {
                return image_info;
            }

            public void setImage_info(ImageInfoBeanXXXXX image_info) {
                this.image_info = image_info;
            }

            public int getHcd_type() {
                return hcd_type;
            }

            public void setHcd_type(int hcd_type) {
                this.hcd_type = hcd_type;
            }

            public int getTopic_type() {
                return topic_type;
            }

            public void setTopic_type(int topic_type) {
                this.topic_type = topic_type;
            }

            public String getTopic_content() {
                return topic_content;
            }

            public void setTopic_content(String topic_content) {
                this.topic_content = topic_content;
            }

            public List<TagBean> getTag() {
                return tag;
            }

            /**
             * Takes only HcDetailBeanX.TagBean entries. Topic2Bean.TagBean has the same fields but
             * does not fit.
             */
            public void setTag(List<TagBean> tag) {
                this.tag = tag;
            }

            public List<GroupUserBean> getGroup_user() {
                return group_user;
            }

            public void setGroup_user(List<GroupUserBean> group_user) {
                this.group_user = group_user;
            }

            public List<InterDataBean> getInter_data() {
                return inter_data;
            }

            public void setInter_data(List<InterDataBean> inter_data) {
                this.inter_data = inter_data;
            }

            /**
             * ImageInfoBeanXXXXX has public width and height as well as accessors. Both start at
             * 0, so a ratio built from them needs a zero guard and float math.
             */
            public static class ImageInfoBeanXXXXX {
                public int width;
                public int height;

                public int getWidth() {
                    return width;
                }

                public void setWidth(int width) {
                    this.width = width;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }
            }

            /**
             * name and color are kept as the text received. Nothing here checks that color parses
             * as a color value before it is used.
             */
            public static class TagBean {

                public String name;
                public String color;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }
            }

            public static class GroupUserBean {

                /**
                 * head_pic is public and also has accessors. Both paths write the same field
                 * without checks.
                 */
                public String head_pic;

                public String getHead_pic() {
                    return head_pic;
                }

                public void setHead_pic(String head_pic) {
                    this.head_pic = head_pic;
                }
            }

            /**
             * This InterDataBean is HcDetailBeanX's own member class. Unlike the other inter_data
             * element types, it has url and image fields, and it has no nested inter_data list.
             */
            public static class InterDataBean {
                /**
                 * goods_id is an int here, while the enclosing ShopPlaceBean keeps goods_id as a
                 * String. Moving an id between the two needs parsing or formatting.
                 */
                public int goods_id;
                public String goods_name;
                /**
                 * Prices are kept as the text received. Arithmetic or comparison needs parsing
                 * first, and an empty or null value must be handled before that.
                 */
                public String shop_price;
                public String market_price;
                /**
                 * sales_sum is an int, so it cannot hold a fractional or out-of-range count.
                 */
                public int sales_sum;
                public String thumb_img;
                /**
                 * sales_sum_txt is public with no accessors, so it is reached only by direct field
                 * access. It is text kept next to the int sales_sum, and nothing keeps the two in
                 * step.
                 */
                public String sales_sum_txt;
                public int topic_type;
                public String topic_content;
                /**
                 * is_overseas and is_preview_goods are ints, not booleans. They are 0 when never
                 * set, and any other value passes through unchanged.
                 */
                public int is_overseas;
                public int is_preview_goods;
                /**
                 * goods_tag and group_user are List<?> here. Elements must be type-checked before
                 * use, and nothing but null can be added through these references.
                 */
                public List<?> goods_tag;
                public List<?> group_user;
                /**
                 * image is a separate field from thumb_img, and this class fills neither from the
                 * other.
                 */
                public String image;

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                /**
                 * url is public and also has accessors, so direct writes and setter calls reach
                 * the same field; neither path validates the value.
                 */
                public String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public int getTopic_type() {
                    return topic_type;
                }

                public void setTopic_type(int topic_type) {
                    this.topic_type = topic_type;
                }

                public String getTopic_content() {
                    return topic_content;
                }

                public void setTopic_content(String topic_content) {
                    this.topic_content = topic_content;
                }

                public int getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(int goods_id) {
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

                public String getMarket_price() {
                    return market_price;
                }

                public void setMarket_price(String market_price) {
                    this.market_price = market_price;
                }

                public int getSales_sum() {
                    return sales_sum;
                }

                /**
                 * Accepts any int, negative counts included.
                 */
                public void setSales_sum(int sales_sum) {
                    this.sales_sum = sales_sum;
                }

                public String getThumb_img() {
                    return thumb_img;
                }

                public void setThumb_img(String thumb_img) {
                    this.thumb_img = thumb_img;
                }

                public int getIs_overseas() {
                    return is_overseas;
                }

                public void setIs_overseas(int is_overseas) {
                    this.is_overseas = is_overseas;
                }

                public int getIs_preview_goods() {
                    return is_preview_goods;
                }

                public void setIs_preview_goods(int is_preview_goods) {
                    this.is_preview_goods = is_preview_goods;
                }

                public List<?> getGoods_tag() {
                    return goods_tag;
                }

                /**
                 * Takes any list. Its elements keep whatever type the caller created.
                 */
                public void setGoods_tag(List<?> goods_tag) {
                    this.goods_tag = goods_tag;
                }

                public List<?> getGroup_user() {
                    return group_user;
                }

                public void setGroup_user(List<?> group_user) {
                    this.group_user = group_user;
                }
            }
        }
    }

    /**
     * This section type and most of its nested types implement Serializable, unlike the other
     * sections. It still has no serialVersionUID, so any field change alters the derived ID and
     * breaks reading copies written before the change.
     */
    public static class Topic2Bean implements Serializable {

        public int backdrop_type;
        public String backdrop_content;
        public int backdrop_img_show;
        public BackdropImgInfoBeanXXXX backdrop_img_info;
        public String inner_backcolor;
        public int margin_type;
        public int zone_type;
        public int style_type;
        public int topic_type;
        public String topic_content;
        public int other_type;
        public ExtendBeanXXXX extend;
        public int group_user_num;
        /**
         * HcDetailBean here is Topic2Bean.HcDetailBean, declared further down. Member classes are
         * in scope regardless of order, and this is a separate class from Topic1Bean.HcDetailBean
         * with a different shape.
         */
        public List<HcDetailBean> hc_detail;
        public int id;
        public String title;
        public String image;
        public ImageInfoBeanXXXXXX image_info;
        /**
         * The tag element type here is TagBean, which is Serializable like the other element
         * types of this class.
         */
        public List<TagBean> tag;
        public List<GroupUserBean> group_user;
        /**
         * Each InterDataBean may itself hold an inter_data list of InterDataBean
         * entries, the same class. Those entries can nest again through their own inter_data.
         */
        public List<InterDataBean> inter_data;
        /**
         * goods_id is public with a getter but no setter, so callers that change it write the
         * field directly.
         */
        public String goods_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public ImageInfoBeanXXXXXX getImage_info() {
            return image_info;
        }

        public void setImage_info(ImageInfoBeanXXXXXX image_info) {
            this.image_info = image_info;
        }

        public int getBackdrop_type() {
            return backdrop_type;
        }

        public void setBackdrop_type(int backdrop_type) {
            this.backdrop_type = backdrop_type;
        }

        public String getBackdrop_content() {
            return backdrop_content;
        }

        public void setBackdrop_content(String backdrop_content) {
            this.backdrop_content = backdrop_content;
        }

        public int getBackdrop_img_show() {
            return backdrop_img_show;
        }

        public void setBackdrop_img_show(int backdrop_img_show) {
            this.backdrop_img_show = backdrop_img_show;
        }

        public BackdropImgInfoBeanXXXX getBackdrop_img_info() {
            return backdrop_img_info;
        }

        public void setBackdrop_img_info(BackdropImgInfoBeanXXXX backdrop_img_info) {
            this.backdrop_img_info = backdrop_img_info;
        }

        public String getInner_backcolor() {
            return inner_backcolor;
        }

        public void setInner_backcolor(String inner_backcolor) {
            this.inner_backcolor = inner_backcolor;
        }

        public int getMargin_type() {
            return margin_type;
        }

        public void setMargin_type(int margin_type) {
            this.margin_type = margin_type;
        }

        public int getZone_type() {
            return zone_type;
        }

        public void setZone_type(int zone_type) {
            this.zone_type = zone_type;
        }

        public int getStyle_type() {
            return style_type;
        }

        public void setStyle_type(int style_type) {
            this.style_type = style_type;
        }

        public int getTopic_type() {
            return topic_type;
        }

        public void setTopic_type(int topic_type) {
            this.topic_type = topic_type;
        }

        public String getTopic_content() {
            return topic_content;
        }

        public void setTopic_content(String topic_content) {
            this.topic_content = topic_content;
        }

        public int getOther_type() {
            return other_type;
        }

        public void setOther_type(int other_type) {
            this.other_type = other_type;
        }

        public ExtendBeanXXXX getExtend() {
            return extend;
        }

        public void setExtend(ExtendBeanXXXX extend) {
            this.extend = extend;
        }

        public int getGroup_user_num() {
            return group_user_num;
        }

        public void setGroup_user_num(int group_user_num) {
            this.group_user_num = group_user_num;
        }

        public List<TagBean> getTag() {
            return tag;
        }

        public void setTag(List<TagBean> tag) {
            this.tag = tag;
        }

        public List<GroupUserBean> getGroup_user() {
            return group_user;
        }

        public void setGroup_user(List<GroupUserBean> group_user) {
            this.group_user = group_user;
        }

        public List<InterDataBean> getInter_data() {
            return inter_data;
        }

        /**
         * Takes List<Topic2Bean.InterDataBean>. Each entry's own inter_data is an ArrayList of the
         * same class, so a tree is built level by level by calling setInter_data on each entry.
         */
        public void setInter_data(List<InterDataBean> inter_data) {
            this.inter_data = inter_data;
        }


        public String getGoods_id() {
            return goods_id;
        }
        public List<HcDetailBean> getHc_detail() {
            return hc_detail;
        }

        /**
         * hc_detail entries are Topic2Bean.HcDetailBean, whose list field holds Topic2ListBean
         * goods. The data runs from Topic2Bean to an hc_detail entry to that entry's list.
         */
        public void setHc_detail(List<HcDetailBean> hc_detail) {
            this.hc_detail = hc_detail;
        }

        /**
         * This class has no fields. It implements Serializable so that Topic2Bean's
         * backdrop_img_info does not block Java serialization.
         */
        public static class BackdropImgInfoBeanXXXX implements Serializable {
        }

        /**
         * This class has no fields. It implements Serializable so that Topic2Bean's extend does
         * not block Java serialization.
         */
        public static class ExtendBeanXXXX implements Serializable {
        }

        /**
         * This class has no fields. It implements Serializable so that Topic2Bean's image_info
         * does not block Java serialization.
         */
        public static class ImageInfoBeanXXXXXX implements Serializable {
        }

        /**
         * This class implements Serializable so that Topic2Bean's tag list does not block Java
         * serialization.
         */
        public static class TagBean implements Serializable {

            /**
             * name and color are public and also have accessors, while HcDetailBean.TagBean keeps
             * the same two fields private.
             */
            public String name;
            public String color;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }
        }

        /**
         * name is private with a getter only, so code outside this class cannot change it except
         * by reflection. HcDetailBean.InterDataBean.goods_tag holds these entries.
         */
        public static class GoodsTagBean implements Serializable {

            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * GroupUserBean is the group_user element type shared by Topic2Bean, HcDetailBean,
         * Topic2ListBean and the nested InterDataBean. Changing it changes all of them.
         */
        public static class GroupUserBean implements Serializable {

            /**
             * head_pic is public and has accessors, so direct writes and setHead_pic reach the
             * same field.
             */
            public String head_pic;

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }
        }

        /**
         * All fields here are private, so they are reachable only through the accessors. This
         * class adds tag_id, active_id and tag_name, which the other inter_data element types
         * lack.
         */
        public static class InterDataBean implements Serializable {

            /**
             * tag_id and active_id start at 0 and tag_name at null, so an entry without them reads
             * as tag 0 with no name.
             */
            private int tag_id;
            private int active_id;
            private int goods_id;
            private String tag_name;
            private String goods_name;
            private String shop_price;
            private String market_price;
            private int sales_sum;
            /**
             * sales_sum_txt has a getter but no setter, so code outside this class cannot change
             * it except by reflection. It is text kept beside the int sales_sum.
             */
            private String sales_sum_txt;
            private String thumb_img;
            private int topic_type;
            private String topic_content;
            private int is_overseas;
            private int is_preview_goods;
            /**
             * goods_tag is List<?>. Writing this entry with Java serialization needs the list and
             * each of its run-time elements to be Serializable, which the declared type does not
             * enforce.
             */
            private List<?> goods_tag;
            /**
             * GroupUserBean here is the member class of InterDataBean declared below, not
             * Topic2Bean.GroupUserBean. The member class InterDataBeanX uses
             * Topic2Bean.GroupUserBean instead, so the two hold different head-picture types.
             */
            private List<GroupUserBean> group_user;
            /**
             * The type is ArrayList, not List, so the setter accepts only an ArrayList.
             * InterDataBean here means this same class, so entries nest through their own
             * inter_data as deep as the data carries.
             */
            private ArrayList<InterDataBean> inter_data;

            public int getTag_id() {
                return tag_id;
            }

            public void setTag_id(int tag_id) {
                this.tag_id = tag_id;
            }

            public int getActive_id() {
                return active_id;
            }

            public void setActive_id(int active_id) {
                this.active_id = active_id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public String getTag_name() {
                return tag_name;
            }

            public void setTag_name(String tag_name) {
                this.tag_name = tag_name;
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

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public int getSales_sum() {
                return sales_sum;
            }

            public void setSales_sum(int sales_sum) {
                this.sales_sum = sales_sum;
            }

            public String getSales_sum_txt() {
                return sales_sum_txt;
            }

            public String getThumb_img() {
                return thumb_img;
            }

            public void setThumb_img(String thumb_img) {
                this.thumb_img = thumb_img;
            }

            public int getIs_overseas() {
                return is_overseas;
            }

            public void setIs_overseas(int is_overseas) {
                this.is_overseas = is_overseas;
            }

            public int getTopic_type() {
                return topic_type;
            }

            public void setTopic_type(int topic_type) {
                this.topic_type = topic_type;
            }

            public String getTopic_content() {
                return topic_content;
            }

            public void setTopic_content(String topic_content) {
                this.topic_content = topic_content;
            }

            public int getIs_preview_goods() {
                return is_preview_goods;
            }

            public void setIs_preview_goods(int is_preview_goods) {
                this.is_preview_goods = is_preview_goods;
            }

            /**
             * Returns the ArrayList itself, so changes made through it show up in this entry.
             */
            public ArrayList<InterDataBean> getInter_data() {
                return inter_data;
            }

            /**
             * Accepts only an ArrayList. A list from Arrays.asList or List.of must first be copied
             * into a new ArrayList.
             */
            public void setInter_data(ArrayList<InterDataBean> inter_data) {
                this.inter_data = inter_data;
            }

            public List<?> getGoods_tag() {
                return goods_tag;
            }

            public void setGoods_tag(List<?> goods_tag) {
                this.goods_tag = goods_tag;
            }

            public List<GroupUserBean> getGroup_user() {
                return group_user;
            }

            /**
             * Takes InterDataBean.GroupUserBean entries, so a list of Topic2Bean.GroupUserBean
             * does not compile here.
             */
            public void setGroup_user(List<GroupUserBean> group_user) {
                this.group_user = group_user;
            }

            /**
             * This type is used only by InterDataBean.group_user, at every nesting level. Its
             * head_pic is private, unlike Topic2Bean.GroupUserBean's.
             */
            public static class GroupUserBean implements Serializable {

                private String head_pic;

                public String getHead_pic() {
                    return head_pic;
                }

                public void setHead_pic(String head_pic) {
                    this.head_pic = head_pic;
                }
            }

            /**
             * This nested entry carries tag_id but not active_id or tag_name. Its group_user and
             * inter_data resolve to different classes than the same-named fields one level up.
             */
            public static class InterDataBeanX implements Serializable {

                private int goods_id;
                private int tag_id;
                private int topic_type;
                private String topic_content;
                private String goods_name;
                private String shop_price;
                private String market_price;
                /**
                 * InterDataBeanX has no sales_sum_txt, unlike InterDataBean, so only the int count
                 * is kept.
                 */
                private int sales_sum;
                private String thumb_img;
                private int is_overseas;
                private int is_preview_goods;
                /**
                 * InterDataBean has its own member GroupUserBean, so this is qualified: it
                 * names Topic2Bean.GroupUserBean, where head_pic is public. It is not
                 * InterDataBean.GroupUserBean.
                 */
                private List<Topic2Bean.GroupUserBean> group_user;
                /**
                 * This list's element type is this same class, so entries can nest to any depth
                 * the data carries. Any code that walks it recursively, and Java serialization of
                 * it, goes one stack level deeper for each level of nesting.
                 */
                private List<InterDataBeanX> inter_data;

                /**
                 * Returns the nested list itself. Walking it to the leaves takes one step per
                 * level, and an entry that reaches itself through inter_data would make a plain
                 * recursive walk never end.
                 */
                public List<InterDataBeanX> getInter_data() {
                    return inter_data;
                }

                /**
                 * Takes any List<InterDataBeanX>. Unlike InterDataBean.setInter_data, it does not
                 * require an ArrayList.
                 */
                public void setInter_data(List<InterDataBeanX> inter_data) {
                    this.inter_data = inter_data;
                }

                public int getTag_id() {
                    return tag_id;
                }

                public void setTag_id(int tag_id) {
                    this.tag_id = tag_id;
                }

                /**
                 * goods_tag is declared after some methods; it is still a private instance field
                 * with accessors below.
                 */
                private List<?> goods_tag;


                public int getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(int goods_id) {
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

                public String getMarket_price() {
                    return market_price;
                }

                public void setMarket_price(String market_price) {
                    this.market_price = market_price;
                }

                public int getSales_sum() {
                    return sales_sum;
                }

                public void setSales_sum(int sales_sum) {
                    this.sales_sum = sales_sum;
                }

                public String getThumb_img() {
                    return thumb_img;
                }

                public void setThumb_img(String thumb_img) {
                    this.thumb_img = thumb_img;
                }

                public int getIs_overseas() {
                    return is_overseas;
                }

                public void setIs_overseas(int is_overseas) {
                    this.is_overseas = is_overseas;
                }

                public int getTopic_type() {
                    return topic_type;
                }

                public void setTopic_type(int topic_type) {
                    this.topic_type = topic_type;
                }

                public String getTopic_content() {
                    return topic_content;
                }

                public void setTopic_content(String topic_content) {
                    this.topic_content = topic_content;
                }

                public int getIs_preview_goods() {
                    return is_preview_goods;
                }

                public void setIs_preview_goods(int is_preview_goods) {
                    this.is_preview_goods = is_preview_goods;
                }

                public List<?> getGoods_tag() {
                    return goods_tag;
                }

                public void setGoods_tag(List<?> goods_tag) {
                    this.goods_tag = goods_tag;
                }

                public List<Topic2Bean.GroupUserBean> getGroup_user() {
                    return group_user;
                }

                /**
                 * Takes Topic2Bean.GroupUserBean entries, the same class Topic2Bean.group_user
                 * holds, so head-picture lists can move between the two without conversion.
                 */
                public void setGroup_user(List<Topic2Bean.GroupUserBean> group_user) {
                    this.group_user = group_user;
                }
            }

        }

        /**
         * This is Topic2Bean's own hc_detail element type. Its date, desc, list and select fields
         * exist only here, and all fields except timeStr, dateStr and flash_sale_id are private.
         */
        public static class HcDetailBean implements Serializable {

            /**
             * date and desc are private and exist only on this hc_detail type. The other hc_detail
             * element types do not carry them.
             */
            private String date;
            /**
             * timeStr and dateStr are public with no accessors, unlike the private fields around
             * them. Code reaches them directly, and any code that copies through getters and
             * setters skips them.
             */
            public String timeStr;
            public String dateStr;
            private String desc;
            private int id;
            private String title;
            private String image;
            /**
             * This ImageInfoBean is HcDetailBean's own empty member class, not
             * TopCatBean.ImageInfoBean. It holds no width or height.
             */
            private ImageInfoBean image_info;
            /**
             * topic_type and topic_content are private with accessors here, while Topic2Bean keeps
             * the same pair public.
             */
            private int topic_type;
            private String topic_content;
            /**
             * list holds Topic2ListBean entries, which are Serializable. Null and empty mean
             * different things to callers that null-check.
             */
            private List<Topic2ListBean> list;
            /**
             * TagBean here resolves to HcDetailBean.TagBean, the member class declared further
             * down, not Topic2Bean.TagBean.
             */
            private List<TagBean> tag;
            /**
             * Qualified, so inside HcDetailBean this names Topic2Bean.GroupUserBean. The
             * GroupUserBean class declared in HcDetailBean is a different class, and this field
             * does not take it.
             */
            private List<Topic2Bean.GroupUserBean> group_user;
            /**
             * InterDataBean here is HcDetailBean.InterDataBean, because the member class shadows
             * the outer one. That class implements Serializable, so entries here do not block
             * Java serialization.
             */
            private List<InterDataBean> inter_data;
            private int hcd_type;
            /**
             * select is a plain int, not a boolean, and is 0 until set. Any other value is stored
             * unchanged.
             */
            private int select;
            /**
             * Read directly by the seckill holder, so it is public.
             */
            public String flash_sale_id;
            /**
             * goods_id is private with a getter only, so outside this class it can be read but not
             * set except by reflection.
             */
            private String goods_id;

            public int getSelect() {
                return select;
            }

            /**
             * Changes only this entry. Nothing here resets select on sibling entries, so a caller
             * that wants one selected entry must clear the others.
             */
            public void setSelect(int select) {
                this.select = select;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            /**
             * Returns the stored list itself, or null when unset. The goods entries of this
             * hc_detail entry live here.
             */
            public List<Topic2ListBean> getList() {
                return list;
            }

            public void setList(List<Topic2ListBean> list) {
                this.list = list;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public ImageInfoBean getImage_info() {
                return image_info;
            }

            /**
             * Takes HcDetailBean.ImageInfoBean only. TopCatBean.ImageInfoBean, which has width and
             * height, does not fit.
             */
            public void setImage_info(ImageInfoBean image_info) {
                this.image_info = image_info;
            }

            public int getHcd_type() {
                return hcd_type;
            }

            public void setHcd_type(int hcd_type) {
                this.hcd_type = hcd_type;
            }

            public int getTopic_type() {
                return topic_type;
            }

            public void setTopic_type(int topic_type) {
                this.topic_type = topic_type;
            }

            public String getTopic_content() {
                return topic_content;
            }

            public void setTopic_content(String topic_content) {
                this.topic_content = topic_content;
            }

            public List<TagBean> getTag() {
                return tag;
            }

            public void setTag(List<TagBean> tag) {
                this.tag = tag;
            }

            public List<Topic2Bean.GroupUserBean> getGroup_user() {
                return group_user;
            }

            public void setGroup_user(List<Topic2Bean.GroupUserBean> group_user) {
                this.group_user = group_user;
            }

            public List<InterDataBean> getInter_data() {
                return inter_data;
            }

            public void setInter_data(List<InterDataBean> inter_data) {
                this.inter_data = inter_data;
            }

            /**
             * This class implements Serializable, like HcDetailBean and Topic2Bean, so entries in
             * this list do not block Java serialization of an enclosing object.
             */
            public static class InterDataBean implements Serializable {
                /**
                 * goods_id is an int. This class has no tag_id, active_id, sales_sum_txt or
                 * inter_data, unlike Topic2Bean.InterDataBean.
                 */
                private int goods_id;
                private String goods_name;
                /**
                 * group_user is untyped here even though other inter_data element types give it a
                 * concrete type. goods_tag holds Topic2Bean.GoodsTagBean entries.
                 */
                private List<GoodsTagBean> goods_tag;
                /**
                 * group_user is List<?>, so serializing an entry needs its run-time elements to be
                 * Serializable, which the declared type does not enforce.
                 */
                private List<?> group_user;
                private int is_overseas;
                private int is_preview_goods;
                private String market_price;
                private int sales_sum;
                private String shop_price;
                private String thumb_img;
                private String topic_content;
                private int topic_type;

                public int getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(int goods_id) {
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

                public String getMarket_price() {
                    return market_price;
                }

                public void setMarket_price(String market_price) {
                    this.market_price = market_price;
                }

                public int getSales_sum() {
                    return sales_sum;
                }

                public void setSales_sum(int sales_sum) {
                    this.sales_sum = sales_sum;
                }

                public String getThumb_img() {
                    return thumb_img;
                }

                public void setThumb_img(String thumb_img) {
                    this.thumb_img = thumb_img;
                }

                public int getIs_overseas() {
                    return is_overseas;
                }

                public void setIs_overseas(int is_overseas) {
                    this.is_overseas = is_overseas;
                }

                public int getTopic_type() {
                    return topic_type;
                }

                public void setTopic_type(int topic_type) {
                    this.topic_type = topic_type;
                }

                public String getTopic_content() {
                    return topic_content;
                }

                public void setTopic_content(String topic_content) {
                    this.topic_content = topic_content;
                }

                public int getIs_preview_goods() {
                    return is_preview_goods;
                }

                public void setIs_preview_goods(int is_preview_goods) {
                    this.is_preview_goods = is_preview_goods;
                }

                public List<GoodsTagBean> getGoods_tag() {
                    return goods_tag;
                }

                /**
                 * Takes Topic2Bean.GoodsTagBean entries. Their name has no setter, so their
                 * content comes from whatever created them.
                 */
                public void setGoods_tag(List<GoodsTagBean> goods_tag) {
                    this.goods_tag = goods_tag;
                }

                public List<?> getGroup_user() {
                    return group_user;
                }

                public void setGroup_user(List<?> group_user) {
                    this.group_user = group_user;
                }
            }

            /**
             * head_pic is private with accessors. The group_user fields of HcDetailBean and
             * Topic2ListBean name Topic2Bean.GroupUserBean instead of this class.
             */
            public static class GroupUserBean implements Serializable {
                private String head_pic;

                public String getHead_pic() {
                    return head_pic;
                }

                public void setHead_pic(String head_pic) {
                    this.head_pic = head_pic;
                }
            }

            /**
             * This class has no fields. It implements Serializable so that HcDetailBean's
             * image_info does not block Java serialization.
             */
            public static class ImageInfoBean implements Serializable {
            }

            /**
             * A Topic2ListBean implements Serializable, and its group_user resolves to
             * Topic2Bean.GroupUserBean. int fields here stay 0 when never set, so an unset count
             * and a count of 0 look the same.
             */
            public static class Topic2ListBean implements Serializable {

                /**
                 * shop_price, market_price, spread_price, price, special_price and sec_skill_price
                 * are all kept as text. Comparing or adding them needs parsing, with null handled
                 * first.
                 */
                private String shop_price;
                private String market_price;
                private String spread_price;
                private String thumb_img;
                /**
                 * sales_sum, init_sale_num and virtual_sales_sum are separate ints. Nothing here
                 * adds them up or derives one from another.
                 */
                private int sales_sum;
                private int is_overseas;
                private int init_sale_num;
                /**
                 * id, promId, goods_id and item_id are four separate identifiers: id and promId
                 * are ints, while goods_id and item_id are Strings.
                 */
                private int id;
                /**
                 * promId is spelled in camelCase, unlike its neighbours. Under name-based mapping
                 * it matches only a key spelled exactly promId.
                 */
                private int promId;
                /**
                 * start_time and end_time are int, so they hold at most 2,147,483,647. start_date
                 * sits beside them as text, and nothing here keeps it consistent with them.
                 */
                private int start_time;
                /**
                 * end_time is not checked against start_time. A start_time of 100 with an end_time
                 * of 50 is stored as given.
                 */
                private int end_time;
                private String start_date;
                private String goods_id;
                private String item_id;
                private String price;
                private int goods_num;
                /**
                 * buy_limit, order_num, buy_num and goods_num are plain ints, and no relation
                 * between them is enforced here. A buy_num of 5 beside a buy_limit of 2 is stored
                 * unchanged.
                 */
                private int buy_limit;
                private int order_num;
                private int buy_num;
                private String describes;
                private int option_count;
                private int hot_count;
                private int equal_count;
                /**
                 * is_enable, is_remind, is_show_remind and status are ints, not booleans, and each
                 * holds any value passed in.
                 */
                private int is_enable;
                private String goods_name;
                private String cover;
                private int limit_store;
                private int topic_type;
                /**
                 * Here topic_content is an int, while every other class in this file holds it as a
                 * String. Only whole numbers within int range fit, and it is 0 when never set.
                 */
                private int topic_content;
                private int status;
                /**
                 * The qualification matters. Inside Topic2ListBean an unqualified GroupUserBean
                 * would resolve to HcDetailBean.GroupUserBean, the enclosing class's member, not
                 * to Topic2Bean.GroupUserBean.
                 */
                private List<Topic2Bean.GroupUserBean> group_user;
                private String original_img;
                /**
                 * flash_sale_id is private here with accessors, while HcDetailBean.flash_sale_id
                 * is a public field. The two are separate values.
                 */
                private String flash_sale_id;
                private int is_remind;
                private int virtual_sales_sum;
                private int is_show_remind;
                private int virtual_remind_sum;
                private String special_price;
                private String sec_skill_price;
                private int robbed_num;
                /**
                 * robbed_percent is a float, while kill_market_percent just below is a String. The
                 * two are read and formatted differently, and float carries only about seven
                 * significant digits.
                 */
                private float robbed_percent;
                private String kill_market_percent;
                private String sales_sum_txt;
                /**
                 * show_store, store_count and limit_store are ints stored as given. Nothing here
                 * links show_store to store_count.
                 */
                private int show_store;
                private int store_count;
                private int remind_sum;

                public String getShop_price() {
                    return shop_price;
                }

                public void setShop_price(String shop_price) {
                    this.shop_price = shop_price;
                }

                public String getMarket_price() {
                    return market_price;
                }

                public void setMarket_price(String market_price) {
                    this.market_price = market_price;
                }

                public String getSpread_price() {
                    return spread_price;
                }

                public void setSpread_price(String spread_price) {
                    this.spread_price = spread_price;
                }

                public String getThumb_img() {
                    return thumb_img;
                }

                public void setThumb_img(String thumb_img) {
                    this.thumb_img = thumb_img;
                }

                public int getSales_sum() {
                    return sales_sum;
                }

                public void setSales_sum(int sales_sum) {
                    this.sales_sum = sales_sum;
                }

                public int getIs_overseas() {
                    return is_overseas;
                }

                public void setIs_overseas(int is_overseas) {
                    this.is_overseas = is_overseas;
                }

                public int getInit_sale_num() {
                    return init_sale_num;
                }

                public void setInit_sale_num(int init_sale_num) {
                    this.init_sale_num = init_sale_num;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getPromId() {
                    return promId;
                }

                public void setPromId(int promId) {
                    this.promId = promId;
                }

                public int getStart_time() {
                    return start_time;
                }

                public void setStart_time(int start_time) {
                    this.start_time = start_time;
                }

                public int getEnd_time() {
                    return end_time;
                }

                public void setEnd_time(int end_time) {
                    this.end_time = end_time;
                }

                public String getStart_date() {
                    return start_date;
                }

                public void setStart_date(String start_date) {
                    this.start_date = start_date;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

                public String getItem_id() {
                    return item_id;
                }

                public void setItem_id(String item_id) {
                    this.item_id = item_id;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public int getGoods_num() {
                    return goods_num;
                }

                public void setGoods_num(int goods_num) {
                    this.goods_num = goods_num;
                }

                public int getBuy_limit() {
                    return buy_limit;
                }

                public void setBuy_limit(int buy_limit) {
                    this.buy_limit = buy_limit;
                }

                public int getOrder_num() {
                    return order_num;
                }

                public void setOrder_num(int order_num) {
                    this.order_num = order_num;
                }

                public int getBuy_num() {
                    return buy_num;
                }

                public void setBuy_num(int buy_num) {
                    this.buy_num = buy_num;
                }

                public String getDescribes() {
                    return describes;
                }

                public void setDescribes(String describes) {
                    this.describes = describes;
                }

                public int getOption_count() {
                    return option_count;
                }

                public void setOption_count(int option_count) {
                    this.option_count = option_count;
                }

                public int getHot_count() {
                    return hot_count;
                }

                public void setHot_count(int hot_count) {
                    this.hot_count = hot_count;
                }

                public int getEqual_count() {
                    return equal_count;
                }

                public void setEqual_count(int equal_count) {
                    this.equal_count = equal_count;
                }

                public int getIs_enable() {
                    return is_enable;
                }

                public void setIs_enable(int is_enable) {
                    this.is_enable = is_enable;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public int getLimit_store() {
                    return limit_store;
                }

                public void setLimit_store(int limit_store) {
                    this.limit_store = limit_store;
                }

                public int getTopic_type() {
                    return topic_type;
                }

                public void setTopic_type(int topic_type) {
                    this.topic_type = topic_type;
                }

                public int getTopic_content() {
                    return topic_content;
                }

                /**
                 * Takes an int, so a caller holding topic_content as a String from another class
                 * must parse it first. Integer.parseInt("12") gives 12, while text that is not a
                 * whole number throws NumberFormatException.
                 */
                public void setTopic_content(int topic_content) {
                    this.topic_content = topic_content;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public List<Topic2Bean.GroupUserBean> getGroup_user() {
                    return group_user;
                }

                public void setGroup_user(List<Topic2Bean.GroupUserBean> group_user) {
                    this.group_user = group_user;
                }

                public String getOriginal_img() {
                    return original_img;
                }

                public void setOriginal_img(String original_img) {
                    this.original_img = original_img;
                }

                public String getFlash_sale_id() {
                    return flash_sale_id;
                }

                public void setFlash_sale_id(String flash_sale_id) {
                    this.flash_sale_id = flash_sale_id;
                }

                public int getIs_remind() {
                    return is_remind;
                }

                public void setIs_remind(int is_remind) {
                    this.is_remind = is_remind;
                }

                public int getVirtual_sales_sum() {
                    return virtual_sales_sum;
                }

                public void setVirtual_sales_sum(int virtual_sales_sum) {
                    this.virtual_sales_sum = virtual_sales_sum;
                }

                public int getIs_show_remind() {
                    return is_show_remind;
                }

                public void setIs_show_remind(int is_show_remind) {
                    this.is_show_remind = is_show_remind;
                }

                public int getVirtual_remind_sum() {
                    return virtual_remind_sum;
                }

                public void setVirtual_remind_sum(int virtual_remind_sum) {
                    this.virtual_remind_sum = virtual_remind_sum;
                }

                public String getSpecial_price() {
                    return special_price;
                }

                public void setSpecial_price(String special_price) {
                    this.special_price = special_price;
                }

                public String getSec_skill_price() {
                    return sec_skill_price;
                }

                public void setSec_skill_price(String sec_skill_price) {
                    this.sec_skill_price = sec_skill_price;
                }

                public int getRobbed_num() {
                    return robbed_num;
                }

                public void setRobbed_num(int robbed_num) {
                    this.robbed_num = robbed_num;
                }

                public float getRobbed_percent() {
                    return robbed_percent;
                }

                /**
                 * Stores the float as given, with no clamp to a 0 to 1 or 0 to 100 range.
                 */
                public void setRobbed_percent(float robbed_percent) {
                    this.robbed_percent = robbed_percent;
                }

                public String getKill_market_percent() {
                    return kill_market_percent;
                }

                public void setKill_market_percent(String kill_market_percent) {
                    this.kill_market_percent = kill_market_percent;
                }

                public int getShow_store() {
                    return show_store;
                }

                public void setShow_store(int show_store) {
                    this.show_store = show_store;
                }

                public int getStore_count() {
                    return store_count;
                }

                public void setStore_count(int store_count) {
                    this.store_count = store_count;
                }

                public int getRemind_sum() {
                    return remind_sum;
                }

                public void setRemind_sum(int remind_sum) {
                    this.remind_sum = remind_sum;
                }

                /**
                 * sales_sum_txt has no setter here, as in Topic2Bean.InterDataBean, so it keeps
                 * whatever the filling code set.
                 */
                public String getSales_sum_txt() {
                    return sales_sum_txt;
                }
            }

            /**
             * This TagBean is HcDetailBean's own member class. It is Serializable, as is
             * Topic2Bean.TagBean, which has the same two fields.
             */
            public static class TagBean implements Serializable {

                /**
                 * setName and setColor below accept any text, null included.
                 */
                private String name;
                private String color;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }
            }


        }
    }

    /**
     * In BackImgBean every nested object type is empty and every list is untyped, so only the
     * scalar fields carry readable values.
     */
    public static class BackImgBean {

        public int id;
        public String title;
        /**
         * image is the only picture reference this section keeps, since its image_info holds no
         * size.
         */
        public String image;
        public ImageInfoBeanXXXXXXX image_info;
        public int backdrop_type;
        public String backdrop_content;
        public int backdrop_img_show;
        public BackdropImgInfoBeanXXXXX backdrop_img_info;
        public String inner_backcolor;
        public int margin_type;
        public int zone_type;
        public int style_type;
        public int topic_type;
        public String topic_content;
        public int other_type;
        public ExtendBeanXXXXX extend;
        /**
         * group_user_num is stored apart from group_user, a List<?>, so neither the list's length
         * nor its element type follows from the count.
         */
        public int group_user_num;
        public List<?> tag;
        public List<?> group_user;
        public List<?> inter_data;
        public List<?> hc_detail;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public ImageInfoBeanXXXXXXX getImage_info() {
            return image_info;
        }

        /**
         * Takes BackImgBean's own empty ImageInfoBeanXXXXXXX. The width-and-height classes of
         * other sections do not fit.
         */
        public void setImage_info(ImageInfoBeanXXXXXXX image_info) {
            this.image_info = image_info;
        }

        public int getBackdrop_type() {
            return backdrop_type;
        }

        public void setBackdrop_type(int backdrop_type) {
            this.backdrop_type = backdrop_type;
        }

        public String getBackdrop_content() {
            return backdrop_content;
        }

        public void setBackdrop_content(String backdrop_content) {
            this.backdrop_content = backdrop_content;
        }

        public int getBackdrop_img_show() {
            return backdrop_img_show;
        }

        public void setBackdrop_img_show(int backdrop_img_show) {
            this.backdrop_img_show = backdrop_img_show;
        }

        public BackdropImgInfoBeanXXXXX getBackdrop_img_info() {
            return backdrop_img_info;
        }

        public void setBackdrop_img_info(BackdropImgInfoBeanXXXXX backdrop_img_info) {
            this.backdrop_img_info = backdrop_img_info;
        }

        public String getInner_backcolor() {
            return inner_backcolor;
        }

        public void setInner_backcolor(String inner_backcolor) {
            this.inner_backcolor = inner_backcolor;
        }

        public int getMargin_type() {
            return margin_type;
        }

        public void setMargin_type(int margin_type) {
            this.margin_type = margin_type;
        }

        public int getZone_type() {
            return zone_type;
        }

        public void setZone_type(int zone_type) {
            this.zone_type = zone_type;
        }

        public int getStyle_type() {
            return style_type;
        }

        public void setStyle_type(int style_type) {
            this.style_type = style_type;
        }

        public int getTopic_type() {
            return topic_type;
        }

        public void setTopic_type(int topic_type) {
            this.topic_type = topic_type;
        }

        public String getTopic_content() {
            return topic_content;
        }

        public void setTopic_content(String topic_content) {
            this.topic_content = topic_content;
        }

        public int getOther_type() {
            return other_type;
        }

        public void setOther_type(int other_type) {
            this.other_type = other_type;
        }

        public ExtendBeanXXXXX getExtend() {
            return extend;
        }

        public void setExtend(ExtendBeanXXXXX extend) {
            this.extend = extend;
        }

        public int getGroup_user_num() {
            return group_user_num;
        }

        public void setGroup_user_num(int group_user_num) {
            this.group_user_num = group_user_num;
        }

        public List<?> getTag() {
            return tag;
        }

        public void setTag(List<?> tag) {
            this.tag = tag;
        }

        public List<?> getGroup_user() {
            return group_user;
        }

        public void setGroup_user(List<?> group_user) {
            this.group_user = group_user;
        }

        public List<?> getInter_data() {
            return inter_data;
        }

        public void setInter_data(List<?> inter_data) {
            this.inter_data = inter_data;
        }

        public List<?> getHc_detail() {
            return hc_detail;
        }

        public void setHc_detail(List<?> hc_detail) {
            this.hc_detail = hc_detail;
        }

        public static class ImageInfoBeanXXXXXXX {
        }

        public static class ExtendBeanXXXXX {
        }

        public static class BackdropImgInfoBeanXXXXX {
        }
    }

    /**
     * In BarrageBean only hc_detail and extend carry typed content. Extend holds a single String,
     * second.
     */
    public static class BarrageBean {

        public int id;
        public String title;
        public String image;
        public ImageInfoBeanXXXXXXXX image_info;
        public int backdrop_type;
        public String backdrop_content;
        public int backdrop_img_show;
        public BackdropImgInfoBeanXXXXXX backdrop_img_info;
        public String inner_backcolor;
        public int margin_type;
        public int zone_type;
        public int style_type;
        public int topic_type;
        public String topic_content;
        public int other_type;
        /**
         * extend is ExtendBeanXXXXXX, whose only field, second, is a String.
         */
        public ExtendBeanXXXXXX extend;
        public int group_user_num;
        public List<?> tag;
        public List<?> group_user;
        public List<?> inter_data;
        /**
         * In this section the hc_detail key holds HcDetailBeanXX entries, which carry user,
         * picture, barrage text and goods id. That shape differs from the hc_detail element types
         * of Topic1Bean, ShopPlaceBean and Topic2Bean.
         */
        public List<HcDetailBeanXX> hc_detail;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public ImageInfoBeanXXXXXXXX getImage_info() {
            return image_info;
        }

        public void setImage_info(ImageInfoBeanXXXXXXXX image_info) {
            this.image_info = image_info;
        }

        public int getBackdrop_type() {
            return backdrop_type;
        }

        public void setBackdrop_type(int backdrop_type) {
            this.backdrop_type = backdrop_type;
        }

        public String getBackdrop_content() {
            return backdrop_content;
        }

        public void setBackdrop_content(String backdrop_content) {
            this.backdrop_content = backdrop_content;
        }

        public int getBackdrop_img_show() {
            return backdrop_img_show;
        }

        public void setBackdrop_img_show(int backdrop_img_show) {
            this.backdrop_img_show = backdrop_img_show;
        }

        public BackdropImgInfoBeanXXXXXX getBackdrop_img_info() {
            return backdrop_img_info;
        }

        public void setBackdrop_img_info(BackdropImgInfoBeanXXXXXX backdrop_img_info) {
            this.backdrop_img_info = backdrop_img_info;
        }

        public String getInner_backcolor() {
            return inner_backcolor;
        }

        public void setInner_backcolor(String inner_backcolor) {
            this.inner_backcolor = inner_backcolor;
        }

        public int getMargin_type() {
            return margin_type;
        }

        public void setMargin_type(int margin_type) {
            this.margin_type = margin_type;
        }

        public int getZone_type() {
            return zone_type;
        }

        public void setZone_type(int zone_type) {
            this.zone_type = zone_type;
        }

        public int getStyle_type() {
            return style_type;
        }

        public void setStyle_type(int style_type) {
            this.style_type = style_type;
        }

        public int getTopic_type() {
            return topic_type;
        }

        public void setTopic_type(int topic_type) {
            this.topic_type = topic_type;
        }

        public String getTopic_content() {
            return topic_content;
        }

        public void setTopic_content(String topic_content) {
            this.topic_content = topic_content;
        }

        public int getOther_type() {
            return other_type;
        }

        public void setOther_type(int other_type) {
            this.other_type = other_type;
        }

        public ExtendBeanXXXXXX getExtend() {
            return extend;
        }

        public void setExtend(ExtendBeanXXXXXX extend) {
            this.extend = extend;
        }

        public int getGroup_user_num() {
            return group_user_num;
        }

        public void setGroup_user_num(int group_user_num) {
            this.group_user_num = group_user_num;
        }

        public List<?> getTag() {
            return tag;
        }

        public void setTag(List<?> tag) {
            this.tag = tag;
        }

        public List<?> getGroup_user() {
            return group_user;
        }

        public void setGroup_user(List<?> group_user) {
            this.group_user = group_user;
        }

        public List<?> getInter_data() {
            return inter_data;
        }

        public void setInter_data(List<?> inter_data) {
            this.inter_data = inter_data;
        }

        public List<HcDetailBeanXX> getHc_detail() {
            return hc_detail;
        }

        /**
         * Takes HcDetailBeanXX entries only. Each holds one user's head_pic and barrage_text plus
         * a goods_id.
         */
        public void setHc_detail(List<HcDetailBeanXX> hc_detail) {
            this.hc_detail = hc_detail;
        }

        public static class ImageInfoBeanXXXXXXXX {
        }

        /**
         * This extend type holds only second, as a String. The value is kept as received, with no
         * parsing or range check.
         */
        public static class ExtendBeanXXXXXX {

            /**
             * second is text here. Turning it into a number needs parsing: Integer.parseInt("5")
             * gives 5, while a null or non-numeric value throws NumberFormatException.
             */
            public String second;

            public String getSecond() {
                return second;
            }

            public void setSecond(String second) {
                this.second = second;
            }
        }

        public static class BackdropImgInfoBeanXXXXXX {
        }

        /**
         * Each entry pairs a user_id and head_pic with barrage_text, goods_id and the topic it
         * routes to. The ints stay 0 when never set, so 0 cannot be told apart from a sent 0.
         */
        public static class HcDetailBeanXX {

            /**
             * user_id and goods_id are ints and stay 0 when never set.
             */
            public int user_id;
            /**
             * head_pic and barrage_text are Strings and null when not set. Nothing here requires
             * both to be present.
             */
            public String head_pic;
            public String barrage_text;
            public int goods_id;
            /**
             * topic_type and topic_content are public fields with no accessors, unlike the other
             * fields of this class.
             */
            public int topic_type;
            public String topic_content;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public String getBarrage_text() {
                return barrage_text;
            }

            public void setBarrage_text(String barrage_text) {
                this.barrage_text = barrage_text;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }
        }
    }

    /**
     * In FloatBoxBean every nested object type except image_info is empty and every list is
     * untyped, so only the scalar fields and image_info's width and height carry readable values.
     */
    public static class FloatBoxBean {

        public int id;
        public String title;
        public String image;
        public ImageInfoBeanXXXXXXXXX image_info;
        public int backdrop_type;
        public String backdrop_content;
        public int backdrop_img_show;
        public BackdropImgInfoBeanXXXXXXX backdrop_img_info;
        public String inner_backcolor;
        public int margin_type;
        public int zone_type;
        public int style_type;
        public int topic_type;
        public String topic_content;
        /**
         * goods_id is a String, null when absent. BackImgBean and CatIconBean have no goods_id.
         */
        public String goods_id;
        public int other_type;
        public ExtendBeanXXXXXXX extend;
        public int group_user_num;
        public List<?> tag;
        public List<?> group_user;
        public List<?> inter_data;
        public List<?> hc_detail;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public ImageInfoBeanXXXXXXXXX getImage_info() {
            return image_info;
        }

        public void setImage_info(ImageInfoBeanXXXXXXXXX image_info) {
            this.image_info = image_info;
        }

        public int getBackdrop_type() {
            return backdrop_type;
        }

        public void setBackdrop_type(int backdrop_type) {
            this.backdrop_type = backdrop_type;
        }

        public String getBackdrop_content() {
            return backdrop_content;
        }

        public void setBackdrop_content(String backdrop_content) {
            this.backdrop_content = backdrop_content;
        }

        public int getBackdrop_img_show() {
            return backdrop_img_show;
        }

        public void setBackdrop_img_show(int backdrop_img_show) {
            this.backdrop_img_show = backdrop_img_show;
        }

        public BackdropImgInfoBeanXXXXXXX getBackdrop_img_info() {
            return backdrop_img_info;
        }

        public void setBackdrop_img_info(BackdropImgInfoBeanXXXXXXX backdrop_img_info) {
            this.backdrop_img_info = backdrop_img_info;
        }

        public String getInner_backcolor() {
            return inner_backcolor;
        }

        public void setInner_backcolor(String inner_backcolor) {
            this.inner_backcolor = inner_backcolor;
        }

        public int getMargin_type() {
            return margin_type;
        }

        public void setMargin_type(int margin_type) {
            this.margin_type = margin_type;
        }

        public int getZone_type() {
            return zone_type;
        }

        public void setZone_type(int zone_type) {
            this.zone_type = zone_type;
        }

        public int getStyle_type() {
            return style_type;
        }

        public void setStyle_type(int style_type) {
            this.style_type = style_type;
        }

        public int getTopic_type() {
            return topic_type;
        }

        public void setTopic_type(int topic_type) {
            this.topic_type = topic_type;
        }

        public String getTopic_content() {
            return topic_content;
        }

        public void setTopic_content(String topic_content) {
            this.topic_content = topic_content;
        }

        public int getOther_type() {
            return other_type;
        }

        public void setOther_type(int other_type) {
            this.other_type = other_type;
        }

        public ExtendBeanXXXXXXX getExtend() {
            return extend;
        }

        public void setExtend(ExtendBeanXXXXXXX extend) {
            this.extend = extend;
        }

        public int getGroup_user_num() {
            return group_user_num;
        }

        public void setGroup_user_num(int group_user_num) {
            this.group_user_num = group_user_num;
        }

        public List<?> getTag() {
            return tag;
        }

        public void setTag(List<?> tag) {
            this.tag = tag;
        }

        public List<?> getGroup_user() {
            return group_user;
        }

        public void setGroup_user(List<?> group_user) {
            this.group_user = group_user;
        }

        public List<?> getInter_data() {
            return inter_data;
        }

        public void setInter_data(List<?> inter_data) {
            this.inter_data = inter_data;
        }

        public List<?> getHc_detail() {
            return hc_detail;
        }

        public void setHc_detail(List<?> hc_detail) {
            this.hc_detail = hc_detail;
        }

        /**
         * width and height are public with no accessors, and both start at 0. Before dividing,
         * check for 0 and use float math: width 200 and height 100 give 200f / 100 = 2.0.
         */
        public static class ImageInfoBeanXXXXXXXXX {
            public int width;
            public int height;
        }

        /**
         * Empty, so FloatBoxBean keeps no extend content.
         */
        public static class ExtendBeanXXXXXXX {
        }

        /**
         * Empty, so only whether backdrop_img_info is null can be read.
         */
        public static class BackdropImgInfoBeanXXXXXXX {
        }
    }
}
