package com.belveren.module_base.bean;

/**
 * One earning entry in the income lists. The code reads none of its fields.
 */
public class EarnBean {
}
