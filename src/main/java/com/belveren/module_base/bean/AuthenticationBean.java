package com.belveren.module_base.bean;

/**
 * Answer of ApiService.getOverseasAuth() and ApiService.userAuthV2(). The code reads none of its fields.
 */
public class AuthenticationBean {
}
