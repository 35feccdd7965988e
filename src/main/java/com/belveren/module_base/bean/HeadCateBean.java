package com.belveren.module_base.bean;

/**
 * A home tab category. The home page adds a local one with id -1 for 精选.
 */
public class HeadCateBean {
    public int id;
    public String mobile_name;
}
