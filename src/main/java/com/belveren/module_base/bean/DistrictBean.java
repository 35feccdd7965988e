package com.belveren.module_base.bean;

/**
 * One entry of the region file (ApiService.getRegionJsonFile()). The code reads none of its fields.
 */
public class DistrictBean {
}
