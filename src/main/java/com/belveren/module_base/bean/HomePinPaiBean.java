package com.belveren.module_base.bean;

/**
 * One brand of the home brand list (ApiService.homePinPai()). The code reads none of its fields.
 */
public class HomePinPaiBean {
}
