package com.belveren.component.biz.home.bean;

/**
 * A goods tag shown on the group-buy rows: its text and the colour it is drawn in ("#RRGGBB").
 */
public class TagBean {
    private String name;
    private String color;

    public TagBean() {
    }

    public TagBean(String name, String color) {
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }
}
