package com.belveren.module_base.bean;

/**
 * Answer of ApiService.youthPay(). The code reads none of its fields.
 */
public class YouthPayBean {
}
