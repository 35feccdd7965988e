package com.belveren.module_base.bean;

/**
 * WeChat app id and secret used for WeChat login.
 */
public class AppIdBean {
    private String app_id;
    private String app_secret;

    public String getApp_id() {
        return app_id;
    }

    public String getApp_secret() {
        return app_secret;
    }
}
