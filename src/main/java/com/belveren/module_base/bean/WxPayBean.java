package com.belveren.module_base.bean;

/**
 * WeChat pay order (ApiService.wxpay(), wxpayByChunCode()). The code reads none of its fields.
 */
public class WxPayBean {
}
