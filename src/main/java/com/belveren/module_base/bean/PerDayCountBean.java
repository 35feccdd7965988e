package com.belveren.module_base.bean;

/**
 * The per-day team count. list is passed to the view as it is.
 */
public class PerDayCountBean {
    public String list;
}
