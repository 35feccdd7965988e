package com.belveren.module_base.bean;

/**
 * One step of an after-sale application's progress (ApiService.getApplyProcess()). The code reads none of its fields.
 */
public class AfterSaleApplyProcessBean {
}
