package com.belveren.module_base.bean;

/**
 * One entry of the level-upgrade dialog (ApiService.levelEquity()). The code reads none of its fields.
 */
public class UserLevelUpgradeBean {
}
