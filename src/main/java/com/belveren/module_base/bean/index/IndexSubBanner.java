/*
 * Holds one image url, plus a separate static nested holder for a head picture url. Both are
 * read-only through getters.
 */
package com.belveren.module_base.bean.index;

public class IndexSubBanner {

    private String image;

    public String getImage() {
        return image;
    }

    public static class GroupUserBean {

        private String head_pic;

        public String getHead_pic() {
            return head_pic;
        }
    }
}
