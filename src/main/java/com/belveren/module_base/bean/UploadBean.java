package com.belveren.module_base.bean;

/**
 * Address of an uploaded image.
 */
public class UploadBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
