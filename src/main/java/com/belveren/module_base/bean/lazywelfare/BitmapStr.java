/*
 * Holds a single string, data, exposed read-only through getData with no setter or constructor.
 */
package com.belveren.module_base.bean.lazywelfare;

public class BitmapStr {

    private String data;

    public String getData() {
        return data;
    }
}
