package com.belveren.module_base.bean;

/**
 * Answer of ApiService.getAboutPureBuyInfo(). The code reads none of its fields.
 */
public class AboutPureBuyBean {
}
