package com.belveren.module_base.bean;

/**
 * The invite-friends page: its url, share texts, share thumbnail and the poster image (img).
 */
public class InviteFriendsBean {
    private String appid;
    private String url;
    private String title;
    private String share_text;
    private String share_thumb;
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

    public String getShare_thumb() {
        return share_thumb;
    }

    public String getImg() {
        return img;
    }
}
