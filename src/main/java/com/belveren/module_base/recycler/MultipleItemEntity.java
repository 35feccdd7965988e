package com.belveren.module_base.recycler;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.LinkedHashMap;

/**
 * One row of a multi-type list: a map from keys (MultipleFields or the feature's own *Fields
 * constants) to values. Its item type is the int stored under {@link MultipleFields#ITEM_TYPE}.
 */
public class MultipleItemEntity implements MultiItemEntity {

    private final LinkedHashMap<Object, Object> mFields = new LinkedHashMap<>();

    /**
     * Stores value under key and returns this entity, so a converter can chain the fields of a row.
     */
    public MultipleItemEntity setField(Object key, Object value) {
        mFields.put(key, value);
        return this;
    }

    /**
     * The value stored under key, typed by the caller; null when the key was never set.
     */
    @SuppressWarnings("unchecked")
    public <T> T getField(Object key) {
        return (T) mFields.get(key);
    }

    /**
     * The int stored under ITEM_TYPE; 0 when none was set.
     */
    @Override
    public int getItemType() {
        Object type = mFields.get(MultipleFields.ITEM_TYPE);
        return type == null ? 0 : (Integer) type;
    }
}
