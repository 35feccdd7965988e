package com.belveren.component.biz.home.banner;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

/**
 * One page of the home banner: the image it shows.
 */
public class IndexBannerBean extends SimpleBannerInfo {

    private String imageUrl;

    public IndexBannerBean(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String getXBannerUrl() {
        return imageUrl;
    }
}
