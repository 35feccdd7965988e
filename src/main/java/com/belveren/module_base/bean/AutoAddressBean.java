package com.belveren.module_base.bean;

/**
 * Address recognised from pasted text (ApiService.matchAddress()). The code reads none of its fields.
 */
public class AutoAddressBean {
}
