package com.belveren.module_base.bean;

/**
 * Answer of ApiService.getPlateCount(). The code reads none of its fields.
 */
public class PlateCountBean {
    public int count;
}
