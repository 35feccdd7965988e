package com.belveren.module_base.bean;

/**
 * The task popup of the home page. It shows only when is_show_home is 1.
 */
public class HomeTaskPopupBean {
    private int is_show_home;
    private String home_img_url;

    public int getIs_show_home() {
        return is_show_home;
    }

    public String getHome_img_url() {
        return home_img_url;
    }
}
