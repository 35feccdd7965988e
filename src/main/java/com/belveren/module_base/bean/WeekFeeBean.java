package com.belveren.module_base.bean;

import java.util.List;

/**
 * This week's fee totals (settled and unsettled) with their entries. Amounts are Double, not double: they are printed with "%.2f", and a missing amount prints as
 * "null", which the income page replaces with 0.00.
 */
public class WeekFeeBean {
    public Double fee_week;
    public Double un_fee_week;
    public List<EarnBean> list;
    public List<EarnBean> unlist;
}
