package com.belveren.module_base.bean;

/**
 * One goods comment in the comments list. The code reads none of its fields.
 */
public class CommentListBean {
    public String nickname;
    public String head_pic;
    public String content;
    public int goods_rank;
    public String spec_key_name;
    public java.util.List<String> img;
    /**
     * Seconds since the epoch.
     */
    public long add_time;
}
