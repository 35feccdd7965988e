package com.belveren.module_base.bean;

/**
 * One step of an after-sale application's progress (ApiService.getApplyProcess()). The code reads none of its fields.
 */
public class AfterSaleApplyProcessBean {
    public String title;
    public String content;
    public String time;
    /** 1 once the step is reached, 0 before. */
    public int status;
}
