/*
 * Holds one string, appId, exposed read-only; the class offers no way to assign it.
 */
package com.belveren.module_base.bean.lazywelfare;

public class LazyShareBean {

    private String appId;

    public String getAppId() {
        return appId;
    }
}
