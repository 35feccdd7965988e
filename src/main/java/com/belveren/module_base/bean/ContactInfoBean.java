package com.belveren.module_base.bean;

/**
 * Contact details shown in the contact dialog (ApiService.getContactInfo()). The code reads none of its fields.
 */
public class ContactInfoBean {
}
