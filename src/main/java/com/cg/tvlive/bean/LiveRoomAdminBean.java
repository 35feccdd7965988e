/*
 * Read-only record of one room admin: head picture, nickname and numeric user_id, each exposed
 * through a getter.
 */
package com.cg.tvlive.bean;

public class LiveRoomAdminBean {

    private String head_pic;
    private String nickname;
    private int user_id;

    public String getHead_pic() {
        return head_pic;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUser_id() {
        return user_id;
    }
}
