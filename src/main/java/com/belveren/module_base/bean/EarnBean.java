package com.belveren.module_base.bean;

/**
 * One earning entry in the income lists. The code reads none of its fields.
 */
public class EarnBean {
    /** What the earning is for; the list names it by its kind when empty. */
    public String desc;
    /** The amount, as the server formats it. */
    public String money;
    public String add_time;
}
