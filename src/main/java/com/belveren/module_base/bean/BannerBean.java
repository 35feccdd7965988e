package com.belveren.module_base.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

/**
 * One banner image, built locally from an image url. Extends SimpleBannerInfo so XBanner accepts
 * it; the page image is url.
 */
public class BannerBean extends SimpleBannerInfo {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Object getXBannerUrl() {
        return url;
    }
}
