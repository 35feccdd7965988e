package com.belveren.module_base.bean;

import java.util.List;

/**
 * Fee totals (settled and unsettled) with their entries. Amounts are Double, not double: they are printed with "%.2f", and a missing amount prints as
 * "null", which the income page replaces with 0.00.
 */
public class FeeBean {
    public Double fee;
    public Double un_fee;
    public List<EarnBean> list;
    public List<EarnBean> unlist;
}
