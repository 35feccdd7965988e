package com.belveren.module_base.api.model;

import java.util.List;

/**
 * data of a paged endpoint: one page of items plus the paging numbers.
 * {"list": [...], "total": 42, "per_page": 10, "current_page": 1, "last_page": 5}
 */
public class BaseListBean<T> {
    private List<T> list;
    /** Number of items over all pages. */
    private int total;
    private int per_page;
    /** Page of this answer, counted from 1. */
    private int current_page;
    private int last_page;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public boolean isLastPage() {
        return current_page >= last_page;
    }
}
