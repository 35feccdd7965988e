package com.belveren.module_base.bean;

/**
 * The bound bank card. id 0 means no card is bound.
 */
public class CardListBean {
    private int id;
    private String bank_name;
    private String account;
    /** The card holder's name. */
    private String name;

    public int getId() {
        return id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }
}
