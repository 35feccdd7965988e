package com.belveren.module_base.bean;

/**
 * One payment method (ApiService.payList()). The code reads none of its fields.
 */
public class PayListBean {
}
