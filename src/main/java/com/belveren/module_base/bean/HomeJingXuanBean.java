package com.belveren.module_base.bean;

import java.util.List;

/**
 * Home feed data: the top sliders and the mid banners that become extra tabs.
 */
public class HomeJingXuanBean {
    public List<Slider> slider;
    public List<MidBanner> mid_banner;

    public static class Slider {
        /**
         * Colour string such as "#ff2726".
         */
        public String bgcolor;
        /**
         * Picture url of the slide.
         */
        public String ad_code;
    }

    public static class MidBanner {
        public int id;
        public String name;
        /**
         * 1 = the banner becomes a tab.
         */
        public int ptype;
        /**
         * 1 = web page (link_content is its url), 2 = goods list of category id.
         */
        public int type;
        public String link_content;
    }
}
