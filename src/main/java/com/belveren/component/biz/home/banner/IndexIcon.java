package com.belveren.component.biz.home.banner;

import com.belveren.module_base.recycler.MultipleItemEntity;

import java.util.List;

/**
 * Splits the images of a row (the list stored under the key given to {@link #setFields}) into the
 * two lines of a two-line horizontal icon strip, by the rules of {@link TwoLineSplit}.
 */
public class IndexIcon extends TwoLineSplit<String> {

    private final MultipleItemEntity mEntity;
    private Object mFields;

    public IndexIcon(MultipleItemEntity entity) {
        mEntity = entity;
    }

    public void setFields(Object fields) {
        mFields = fields;
    }

    @Override
    protected List<String> items() {
        return mEntity.getField(mFields);
    }
}
