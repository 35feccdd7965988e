package com.belveren.module_base.bean;

/**
 * Share data of the flash-sale home page.
 */
public class SaleShareInfoBean {
    public String app_id;
    public String share_url;
    public String share_title;
    public String share_text;
    public String share_thumb;
}
