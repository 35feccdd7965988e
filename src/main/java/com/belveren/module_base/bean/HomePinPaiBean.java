package com.belveren.module_base.bean;

/**
 * One brand of the home brand list (ApiService.homePinPai()): its logo and name.
 */
public class HomePinPaiBean {
    public String name;
    public String logo;
}
