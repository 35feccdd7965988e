package com.belveren.module_base.bean;

/**
 * State of the demotion task shown on the "mine" page. The is_* flags use 1 for yes.
 */
public class DemotionTaskBean {
    private int is_show;
    private int is_show_popup;
    private int is_show_notice;
    private String notice_content;
    private int audit_status;

    public int getIs_show() {
        return is_show;
    }

    public int getIs_show_popup() {
        return is_show_popup;
    }

    public int getIs_show_notice() {
        return is_show_notice;
    }

    public String getNotice_content() {
        return notice_content;
    }

    public int getAudit_status() {
        return audit_status;
    }
}
