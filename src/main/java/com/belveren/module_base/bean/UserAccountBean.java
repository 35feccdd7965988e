package com.belveren.module_base.bean;

/**
 * Answer of ApiService.getUserAccountInfo(). The code reads none of its fields.
 */
public class UserAccountBean {
}
