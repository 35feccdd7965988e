package com.belveren.module_base.bean;

/**
 * Answer of ApiService.getHelpDetail(). The code reads none of its fields.
 */
public class HelpDetailBean {
}
