/*
 * Holds one string, lazyUrl, exposed read-only; the class has no setter or constructor that
 * assigns it.
 */
package com.belveren.module_base.bean.lazywelfare;

public class LazyIndexBean {

    private String lazyUrl;

    public String getLazyUrl() {
        return lazyUrl;
    }
}
