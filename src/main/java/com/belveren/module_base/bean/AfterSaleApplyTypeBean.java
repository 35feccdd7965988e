package com.belveren.module_base.bean;

/**
 * A choice in the after-sale dialogs: goods status or refund reason.
 */
public class AfterSaleApplyTypeBean {
    private int id;
    private String title;

    public AfterSaleApplyTypeBean(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
