package com.belveren.module_base.bean;

/**
 * One cell of the after-sale image grid. url is an Object because it holds either a drawable id
 * (the "add" cell) or the local path of a picked image.
 */
public class AfterSaleAddImageBean {
    public String status;
    public Object url;
    /**
     * 0 = the "add" cell, 1 = a picked image.
     */
    public int states;

    public AfterSaleAddImageBean(String status, Object url, int states) {
        this.status = status;
        this.url = url;
        this.states = states;
    }
}
