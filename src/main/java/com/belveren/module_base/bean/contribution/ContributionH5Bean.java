/*
 * Holds a single url string, null until filled, read through getUrl with no setter.
 */
package com.belveren.module_base.bean.contribution;

public class ContributionH5Bean {

    private String url;

    public String getUrl() {
        return url;
    }
}
