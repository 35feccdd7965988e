package com.belveren.module_base.bean;

/**
 * A tag tab of a goods category page.
 */
public class MidCategoryTagBean {
    private int active_id;
    private int tag_id;
    private String tag_name;

    public int getActive_id() {
        return active_id;
    }

    public int getTag_id() {
        return tag_id;
    }

    public String getTag_name() {
        return tag_name;
    }
}
