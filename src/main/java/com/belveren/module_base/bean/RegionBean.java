package com.belveren.module_base.bean;

/**
 * Version and file url of the region data.
 */
public class RegionBean {
    private String version;
    private String url;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }
}
