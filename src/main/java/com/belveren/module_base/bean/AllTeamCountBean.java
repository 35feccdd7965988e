/*
 * Holds one team count, which the server sends as text.
 */
package com.belveren.module_base.bean;

public class AllTeamCountBean {
    public String count;
}
