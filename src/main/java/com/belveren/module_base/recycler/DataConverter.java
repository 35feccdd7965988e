package com.belveren.module_base.recycler;

import java.util.List;

/**
 * Turns a JSON text into the rows of a multi-type list. Used as
 * {@code new XConvert().setJsonData(json).convert()}.
 */
public abstract class DataConverter {

    private String mJsonData;

    /**
     * Builds one {@link MultipleItemEntity} per row from {@link #getJsonData()}.
     */
    public abstract List<MultipleItemEntity> convert();

    public DataConverter setJsonData(String json) {
        mJsonData = json;
        return this;
    }

    protected String getJsonData() {
        return mJsonData;
    }
}
