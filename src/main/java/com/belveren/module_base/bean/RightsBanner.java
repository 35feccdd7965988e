package com.belveren.module_base.bean;

/**
 * One slide of the rights slider (ApiService.rightsSlider()). The code reads none of its fields.
 */
public class RightsBanner {
}
