package com.belveren.module_base.bean;

/**
 * Share data for inviting others: page url, title, text, image and the WeChat app id.
 */
public class InvitationBean {
    private String appid;
    private String url;
    private String title;
    private String share_text;
    private String img;

    public String getAppid() {
        return appid;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getShare_text() {
        return share_text;
    }

    public String getImg() {
        return img;
    }
}
