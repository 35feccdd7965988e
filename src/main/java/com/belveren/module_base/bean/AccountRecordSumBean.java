package com.belveren.module_base.bean;

/**
 * Answer of ApiService.getAccountRecordSumInfo(): the records' income and expense totals.
 */
public class AccountRecordSumBean {
    public String income;
    public String expend;
}
