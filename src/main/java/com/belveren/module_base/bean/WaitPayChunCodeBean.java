package com.belveren.module_base.bean;

/**
 * One unpaid code entry (ApiService.getWaitPayChunCodeList()). The code reads none of its fields.
 */
public class WaitPayChunCodeBean {
}
