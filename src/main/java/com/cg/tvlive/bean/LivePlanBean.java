/*
 * Read-only record of a cover, the l_id, popularity, preplay_time, a status code and a title. Each
 * field has only a getter, with no setter or constructor argument.
 */
package com.cg.tvlive.bean;

public class LivePlanBean {

    private String cover;
    private int l_id;
    private int popularity;
    private int preplay_time;
    private int status;
    private String title;

    public String getCover() {
        return cover;
    }

    public int getL_id() {
        return l_id;
    }

    public int getPopularity() {
        return popularity;
    }

    public int getPreplay_time() {
        return preplay_time;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
