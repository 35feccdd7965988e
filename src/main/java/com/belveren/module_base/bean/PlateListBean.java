package com.belveren.module_base.bean;

/**
 * Answer of ApiService.getPlateList(). The code reads none of its fields.
 */
public class PlateListBean {
}
