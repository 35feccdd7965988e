// Stand-in for XBanner (not served by any registry): the data of one banner page.
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {
    /** The image source of the page (a URL string, or anything the image loader accepts). */
    Object getXBannerUrl();
}
