package com.belveren.module_base.bean;

/**
 * Whether to show the level-upgrade dialog (alert_switch 1), whether the user has a leader
 * (leader 1) and the dialog's background image.
 */
public class IsShowUserLevelBean {
    private int alert_switch;
    private int leader;
    private String alert_bg;

    public int getAlert_switch() {
        return alert_switch;
    }

    public int getLeader() {
        return leader;
    }

    public String getAlert_bg() {
        return alert_bg;
    }
}
