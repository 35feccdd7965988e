package com.belveren.module_base.config;

/**
 * App-wide settings.
 */
public class Config {
    /**
     * Root of the back end, without a trailing slash. Set with the system property
     * "cgmarket.host"; by default the back end on this machine.
     */
    public static String BASE_HOST = System.getProperty("cgmarket.host", "http://127.0.0.1:8848");

    /** WeChat app id; set from the server's answers (share and payment flows). */
    public static String WX_APPID = "";
    /** WeChat app secret; set from the server's answer before the WeChat login. */
    public static String WX_APP_SERECET = "";
    /** Package of the WeChat app, to tell whether it is installed. */
    public static final String WECHAT_PACKAGE_NAME = "com.tencent.mm";

    /** Kind of page, which picks the picture and text of its empty state. */
    public enum PAGE_TYPE {
        CLASSIFY, MESSAGE, SEARCH, ORDER, ADDRESS, COLLECT, LIVEHIS, LIVEPLAN
    }
}
