/*
 * Holds three strings, sdk_app_id, sign and user_id, each exposed by a getter with no setter.
 */
package com.cg.tvlive.bean;

public class IMSignBean {

    private String sdk_app_id;
    private String sign;
    private String user_id;

    public String getSdk_app_id() {
        return sdk_app_id;
    }

    public String getSign() {
        return sign;
    }

    public String getUser_id() {
        return user_id;
    }
}
