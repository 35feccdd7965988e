/*
 * Holds a user's head picture and nickname, readable only through getters.
 */
package com.cg.tvlive.bean;

public class LiveFansBean {

    private String head_pic;
    private String nickname;

    public String getHead_pic() {
        return head_pic;
    }

    public String getNickname() {
        return nickname;
    }
}
