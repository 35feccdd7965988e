package com.belveren.module_base.bean;

/**
 * Url of the flash-sale web page.
 */
public class SeckillUrlBean {
    private String seckill;

    public String getSeckill() {
        return seckill;
    }
}
