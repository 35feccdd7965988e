/*
 * Wraps a list of strings, whiteList; getWhiteList returns the field itself, not a copy.
 */
package com.belveren.module_base.bean.lazywelfare;

import java.util.List;

public class WebWhiteListBean {

    private List<String> whiteList;

    public List<String> getWhiteList() {
        return whiteList;
    }
}
