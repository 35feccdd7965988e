package com.belveren.module_base.bean;

/**
 * Contact details shown in the contact dialog (ApiService.getContactInfo()).
 */
public class ContactInfoBean {
    private String mobile;
    private String wechat;
    private String work_time;

    public String getMobile() {
        return mobile;
    }

    public String getWechat() {
        return wechat;
    }

    public String getWork_time() {
        return work_time;
    }
}
