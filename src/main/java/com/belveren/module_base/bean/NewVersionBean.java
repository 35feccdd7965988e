package com.belveren.module_base.bean;

/**
 * Answer of ApiService.getNewVersionInfo(). The code reads none of its fields.
 */
public class NewVersionBean {
}
