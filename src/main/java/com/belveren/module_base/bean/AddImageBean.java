package com.belveren.module_base.bean;

/**
 * One cell of the task screenshot grid. url is an Object because it holds either a drawable id
 * (the "add" cell) or an image path or address.
 */
public class AddImageBean {
    /**
     * Status text shown on the cell.
     */
    public String status;
    public Object url;
    /**
     * 0 = the "add" cell, 1 = a picked local image, 2 and 3 = uploaded images (status_code 0 or
     * other).
     */
    public int states;

    public AddImageBean(String status, Object url, int states) {
        this.status = status;
        this.url = url;
        this.states = states;
    }
}
