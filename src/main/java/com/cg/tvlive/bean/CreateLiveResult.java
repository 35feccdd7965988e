/*
 * Holds one l_id string, exposed by a getter; no setter exists.
 */
package com.cg.tvlive.bean;

public class CreateLiveResult {

    private String l_id;

    public String getL_id() {
        return l_id;
    }
}
