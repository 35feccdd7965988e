package com.belveren.module_base.bean;

/**
 * Answer of ApiService.getCurMonthOg(). The code reads none of its fields.
 */
public class CurMonthOgBean {
}
