package com.belveren.module_base.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the region file (ApiService.getRegionJsonFile()). The address edit screen offers them by name.
 */
public class DistrictBean {
    public String name;
    /** Cities of a province, districts of a city. */
    public List<DistrictBean> children = new ArrayList<>();
}
