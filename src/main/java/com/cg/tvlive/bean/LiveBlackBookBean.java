/*
 * Groups two lists of the same TalkBean record, talk and kick, each record holding a user's id,
 * nickname, avatar and expire string.
 */
package com.cg.tvlive.bean;

import java.util.List;

public class LiveBlackBookBean {

    /**
     * The getters return these lists themselves, not copies, and return null while the fields are
     * unset.
     */
    private List<TalkBean> talk;
    private List<TalkBean> kick;

    public List<TalkBean> getTalk() {
        return talk;
    }

    public List<TalkBean> getKick() {
        return kick;
    }

    /**
     * One muted or kicked user; the same shape serves both lists.
     */
    public static class TalkBean {

        private int user_id;
        private String nickname;
        private String head_pic;
        private String expire;

        public int getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getExpire() {
            return expire;
        }
    }
}
