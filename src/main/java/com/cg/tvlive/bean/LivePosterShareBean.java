/*
 * Serializable pair of an appid and an img string, each readable only through its getter.
 */
package com.cg.tvlive.bean;

import java.io.Serializable;

public class LivePosterShareBean implements Serializable {

    private String appid;
    private String img;

    public String getAppid() {
        return appid;
    }

    public String getImg() {
        return img;
    }
}
