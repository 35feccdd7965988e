/*
 * The only constructor takes all seven values in field order and copies each one. Fields stay
 * public, so callers can change them later, and there is no no-arg constructor.
 */
package com.belveren.module_base.bean;

/**
 * 用于本地记录倒计时完成之后是否显示提醒
 */
public class RemindBean {
    public String flash_sale_id;
    public String goods_id;
    public String goods_name;
    public long start_time;
    public long end_time;
    public int remind;//"0"表示显示
    public int index;
    public RemindBean(String flash_sale_id, String goods_id, String goods_name, long start_time, long end_time, int remind, int index) {
        this.flash_sale_id = flash_sale_id;
        this.goods_id = goods_id;
        this.goods_name = goods_name;
        this.start_time = start_time;
        this.end_time = end_time;
        this.remind = remind;
        this.index = index;
    }
}
