/*
 * Read-only profile record of fans, avatar, auth flag, mobile, nickname, slogan and user id, each
 * with a getter and no setter.
 */
package com.cg.tvlive.bean;

import java.io.Serializable;

/**
 * Serializable lets it be written with Java serialization, for example as an Intent extra.
 */
public class LiveCenterBean implements Serializable {

    private int fans;
    private String head_pic;
    private int is_auth;
    private String mobile;
    private String nickname;
    private String slogan;
    private int user_id;

    public int getFans() {
        return fans;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSlogan() {
        return slogan;
    }

    public int getUser_id() {
        return user_id;
    }
}
