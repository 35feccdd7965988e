package com.belveren.module_base.bean;

/**
 * One label (ApiService.addressLabel(), ApiService.geteedbackType()). The address edit screen shows its name.
 */
public class LabelBean {
    public String name;
}
