// Stand-in for XBanner (not served by any registry): the base class banner beans extend; they supply getXBannerUrl().
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo implements BaseBannerInfo {
}
