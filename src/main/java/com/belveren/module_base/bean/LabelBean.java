package com.belveren.module_base.bean;

/**
 * One label (ApiService.addressLabel(), ApiService.geteedbackType()). The code reads none of its fields.
 */
public class LabelBean {
}
