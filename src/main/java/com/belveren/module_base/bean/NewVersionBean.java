package com.belveren.module_base.bean;

/**
 * Answer of ApiService.getNewVersionInfo(). The settings screen shows whether a newer version exists.
 */
public class NewVersionBean {
    /** 1 when a newer version than the code sent exists. */
    public int is_new;
    public String remark;
}
