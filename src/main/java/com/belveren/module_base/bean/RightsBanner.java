package com.belveren.module_base.bean;

/**
 * One slide of the rights slider (ApiService.rightsSlider()).
 */
public class RightsBanner {
    public String image;
}
