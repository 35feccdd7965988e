package com.belveren.module_base.bean;

/**
 * Answer of ApiService.getCurMonthPlate() and ApiService.getPlateMoney(). The code reads none of its fields.
 */
public class CurMonthPlateBean {
    /** The amount, as the server formats it. */
    public String money;
}
