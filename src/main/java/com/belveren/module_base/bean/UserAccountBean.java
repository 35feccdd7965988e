package com.belveren.module_base.bean;

/**
 * Answer of ApiService.getUserAccountInfo(): the balance and what has been cashed out.
 */
public class UserAccountBean {
    public String user_money;
    public String cash_out_money;
}
