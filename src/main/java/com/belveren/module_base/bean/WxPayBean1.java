package com.belveren.module_base.bean;

/**
 * WeChat pay order of the wxpay1 endpoint; appid becomes Config.WX_APPID.
 */
public class WxPayBean1 {
    private String appid;

    public String getAppid() {
        return appid;
    }
}
