/*
 * Holds two read-only strings, iconUrl and userCenterUrl, with no setters; each stays null until
 * assigned.
 */
package com.belveren.module_base.bean.lazywelfare;

public class WelfareUrlBean {

    private String iconUrl;
    private String userCenterUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getUserCenterUrl() {
        return userCenterUrl;
    }
}
