/*
 * Carries five read-only values: the strings goodId, link and modalUrl, and the ints isLand and
 * isMember, with no setter or constructor assigning them.
 */
package com.belveren.module_base.bean.lazywelfare;

public class LazyPageBean {

    private String goodId;
    /**
     * isLand and isMember are ints, so an unset value reads as 0, not null.
     */
    private int isLand;
    private int isMember;
    private String link;
    private String modalUrl;

    public String getGoodId() {
        return goodId;
    }

    public int getIsLand() {
        return isLand;
    }

    public int getIsMember() {
        return isMember;
    }

    public String getLink() {
        return link;
    }

    public String getModalUrl() {
        return modalUrl;
    }
}
