package com.belveren.module_base.bean;

import java.util.List;

/**
 * Screenshots already uploaded for a task.
 */
public class PicInfoBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String path;
        /**
         * Review status text shown on the picture.
         */
        private String status;
        /**
         * 0 = the picture is still waiting for review.
         */
        private int status_code;

        public String getPath() {
            return path;
        }

        public String getStatus() {
            return status;
        }

        public int getStatus_code() {
            return status_code;
        }
    }
}
