package com.belveren.module_base.bean;

/**
 * Address recognised from pasted text (ApiService.matchAddress()). The address edit screen fills its fields from it.
 */
public class AutoAddressBean {
    public String province, city, district, address, consignee, mobile;
}
