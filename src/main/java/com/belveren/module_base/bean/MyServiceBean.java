package com.belveren.module_base.bean;

import android.graphics.drawable.Drawable;

/**
 * One item of the service grid on the "mine" page. Items are found by name, and isShow says
 * whether the item is shown.
 */
public class MyServiceBean {
    public String name;
    public Drawable icon;
    public boolean isShow;
    /**
     * The fourth constructor argument. The three-argument constructor leaves it true; no code
     * reads it yet.
     */
    public boolean flag = true;

    public MyServiceBean(String name, Drawable icon, boolean isShow) {
        this.name = name;
        this.icon = icon;
        this.isShow = isShow;
    }

    public MyServiceBean(String name, Drawable icon, boolean isShow, boolean flag) {
        this(name, icon, isShow);
        this.flag = flag;
    }
}
