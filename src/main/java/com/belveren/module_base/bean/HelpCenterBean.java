package com.belveren.module_base.bean;

import java.util.List;

/**
 * Help center groups, each with its entries in sub.
 */
public class HelpCenterBean {
    public List<HelpCenterBean1> data;

    public static class HelpCenterBean1 {
        /** The category's name, shown over its topics. */
        public String cat_name;
        public List<HelpCenterSubBean> sub;

        public static class HelpCenterSubBean {
            public int cat_id;
            public String cat_name;
            /**
             * 1 = the entry leads to the code page instead of a detail page.
             */
            public int is_code;
        }
    }
}
