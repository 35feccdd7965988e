/*
 * Pairs one broadcast, LiveBean, with its list of LiveTakeGoodsBean goods; both can be read and
 * replaced. LiveBean carries the broadcast's id, title, content, cover, start time, play URL,
 * slogan, status and popularity. It has setters only for id, title, content, cover and start time,
 * so the other four are read-only.
 */
package com.cg.tvlive.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, together with LiveBean and LiveTakeGoodsBean, so it can travel in an Intent.
 */
public class LiveDetailsBean implements Serializable {

    private LiveBean live;
    private List<LiveTakeGoodsBean> goods;

    public LiveBean getLive() {
        return live;
    }

    public void setLive(LiveBean live) {
        this.live = live;
    }

    public List<LiveTakeGoodsBean> getGoods() {
        return goods;
    }

    /**
     * The list is kept by reference, so later changes to the caller's list show here too.
     */
    public void setGoods(List<LiveTakeGoodsBean> goods) {
        this.goods = goods;
    }

    public static class LiveBean implements Serializable {

        private int l_id;
        private String title;
        private String content;
        private String cover;
        /**
         * Start time in whole seconds since the epoch.
         */
        private int preplay_time;
        private String play_url;
        private String slogan;
        /**
         * 0 待提交预告, 1 待审核, 2 待开播, 3 回放, 4 已下播, 5 直播取消, 6 直播过期.
         */
        private int status;
        private int popularity;

        public int getPopularity() {
            return popularity;
        }

        public int getL_id() {
            return l_id;
        }

        public void setL_id(int l_id) {
            this.l_id = l_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getPreplay_time() {
            return preplay_time;
        }

        public void setPreplay_time(int preplay_time) {
            this.preplay_time = preplay_time;
        }

        public String getPlay_url() {
            return play_url;
        }

        public String getSlogan() {
            return slogan;
        }

        public int getStatus() {
            return status;
        }
    }
}
