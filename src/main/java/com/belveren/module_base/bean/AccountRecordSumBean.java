package com.belveren.module_base.bean;

/**
 * Answer of ApiService.getAccountRecordSumInfo(). The code reads none of its fields.
 */
public class AccountRecordSumBean {
}
