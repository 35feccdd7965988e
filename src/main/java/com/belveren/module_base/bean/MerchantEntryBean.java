/*
 * Holds five text values for a merchant entry page: app id, page url, title, description and image
 * url. Each is private with a getter and no setter, so a filled instance keeps what it was given.
 */
package com.belveren.module_base.bean;

/**
 * The merchant entry page and its share data.
 */
public class MerchantEntryBean {
    private String appid;
    private String url;
    private String title;
    private String description;
    private String image;

    public String getAppid() {
        return appid;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}
