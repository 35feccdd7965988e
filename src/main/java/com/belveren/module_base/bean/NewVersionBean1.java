package com.belveren.module_base.bean;

/**
 * The newest app version. An update is offered when remind is 1 and version_code is above the
 * installed one, and forced when the installed one is below version_min.
 */
public class NewVersionBean1 {
    private int version_code;
    private int version_min;
    private int remind;
    private String remark;
    /**
     * Download url of the package.
     */
    private String furl;

    public int getVersion_code() {
        return version_code;
    }

    public int getVersion_min() {
        return version_min;
    }

    public int getRemind() {
        return remind;
    }

    public String getRemark() {
        return remark;
    }

    public String getFurl() {
        return furl;
    }
}
