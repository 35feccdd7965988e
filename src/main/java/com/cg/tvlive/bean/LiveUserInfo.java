/*
 * Serializable record of a live-room user: numeric id, nickname, avatar, optional message text,
 * popularity and four int status flags. Constructors fill only the identity fields, plus the
 * message in the four-argument form. The flags keep their field defaults until a setter changes
 * them. Getters and setters copy values directly, with no validation.
 */
package com.cg.tvlive.bean;

import java.io.Serializable;

public class LiveUserInfo implements Serializable {

    public LiveUserInfo() {

    }

    /**
     * userId 用户账号
     * nickName 用户昵称
     * avatar 用户头像
     * msg 用户发送的消息
     */
    public LiveUserInfo(int userId, String nickName, String avatar) {
        this.nickName = nickName;
        this.userId = userId;
        this.avatar = avatar;

    }

    /**
     * Same as the three-argument constructor, but also stores the message text.
     */
    public LiveUserInfo(int userId, String nickName, String avatar, String msg) {
        this.nickName = nickName;
        this.userId = userId;
        this.avatar = avatar;
        this.msg = msg;
    }

    /**
     * Every constructor starts an instance with isAdmin and isLive at 1 and isForbidTalk and
     * isKickOut at 0. Callers must use the setters for a different state.
     */
    int isAdmin = 1;
    int isLive = 1;
    int isForbidTalk = 0;
    int isKickOut = 0;
    /**
     * These fields are package-private, so other classes in this package can read them without the
     * getters.
     */
    String nickName;
    String avatar;
    /**
     * Left at 0 unless set, as userId is after the no-argument constructor, which also leaves all
     * strings null.
     */
    int popularity;
    int userId;
    String msg;

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public int getPopularity() {
        return popularity;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public int getIsForbidTalk() {
        return isForbidTalk;
    }

    public void setIsForbidTalk(int isForbidTalk) {
        this.isForbidTalk = isForbidTalk;
    }

    public int getIsKickOut() {
        return isKickOut;
    }

    public void setIsKickOut(int isKickOut) {
        this.isKickOut = isKickOut;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
