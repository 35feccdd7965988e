package com.belveren.module_base.bean;

/**
 * Answer of ApiService.getPlateDish(), getPlateMax() and getPlateMin(). The code reads none of its fields.
 */
public class PlateDishBean {
    /** The amount, as the server formats it. */
    public String money;
}
