package com.belveren.module_base.bean;

/**
 * Answer of ApiService.getAllFee(). The code reads none of its fields.
 */
public class AllFeeBean {
}
