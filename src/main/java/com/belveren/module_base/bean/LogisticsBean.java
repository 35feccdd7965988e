package com.belveren.module_base.bean;

import java.util.List;

/**
 * Answer of ApiService.logisticsInfo(): the carrier, the waybill number and the tracking steps,
 * newest first.
 */
public class LogisticsBean {
    public String shipping_name;
    public String invoice_no;
    public List<Step> list;

    public static class Step {
        public String time;
        public String context;
    }
}
