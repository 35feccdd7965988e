package com.belveren.module_base.bean;

/**
 * status 1 = the commission item may be shown.
 */
public class ProfitInfoBean {
    public int status;
}
