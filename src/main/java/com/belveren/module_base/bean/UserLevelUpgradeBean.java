package com.belveren.module_base.bean;

/**
 * One entry of the level-upgrade dialog (ApiService.levelEquity()). The code reads none of its fields.
 */
public class UserLevelUpgradeBean {
    public int level;
    public String level_name;
    /** Picture of the level. */
    public String image;
    /** The level's benefits. */
    public String desc;
}
