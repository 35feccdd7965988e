package com.belveren.module_base.bean;

/**
 * Numbers of orders waiting for payment, shipping and receipt.
 */
public class OrderNumBean {
    private int unPay;
    private int unShipping;
    private int unReceive;

    public int getUnPay() {
        return unPay;
    }

    public int getUnShipping() {
        return unShipping;
    }

    public int getUnReceive() {
        return unReceive;
    }
}
