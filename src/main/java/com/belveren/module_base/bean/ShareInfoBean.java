/*
 * Holds share data: a goods id, an image, a title, a link, share text, an app id and poster
 * strings.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class ShareInfoBean {

    public int goods_id;
    /**
     * 如果goodsId==-1||goodsId=="",则h5分享图标为logo
     */
    public String img;
    public String title;
    public String url;
    public String share_text;
    public String appid;
    public List<String> poster;//海报
}
