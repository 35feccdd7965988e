package com.belveren.module_base.bean;

/**
 * One barrage entry (ApiService.getBarrage()). The code reads none of its fields.
 */
public class BarrageBean {
}
