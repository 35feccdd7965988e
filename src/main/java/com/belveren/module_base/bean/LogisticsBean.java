package com.belveren.module_base.bean;

/**
 * Answer of ApiService.logisticsInfo(). The code reads none of its fields.
 */
public class LogisticsBean {
}
