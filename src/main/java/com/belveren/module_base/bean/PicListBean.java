package com.belveren.module_base.bean;

/**
 * Screenshot tasks. The upload screen receives one ListBean as JSON in the "listBean" extra.
 */
public class PicListBean {

    public static class ListBean {
        private int type;
        private String title;
        private String des;
        private String path;
        /**
         * Screenshots done so far, out of total.
         */
        private int count;
        private int total;

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }

        public String getPath() {
            return path;
        }

        public int getCount() {
            return count;
        }

        public int getTotal() {
            return total;
        }
    }
}
