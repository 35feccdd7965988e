/*
 * Serializable holder that pairs a room's push URL with its chat room id. Both are plain strings
 * and stay null until set.
 */
package com.cg.tvlive.bean;

import java.io.Serializable;

public class LiveRoomBean implements Serializable {

    private String push_url;
    private String chatroom_id;

    public String getPush_url() {
        return push_url;
    }

    public void setPush_url(String push_url) {
        this.push_url = push_url;
    }

    public String getChatroom_id() {
        return chatroom_id;
    }

    public void setChatroom_id(String chatroom_id) {
        this.chatroom_id = chatroom_id;
    }
}
