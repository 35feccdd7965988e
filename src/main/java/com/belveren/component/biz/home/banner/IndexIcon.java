package com.belveren.component.biz.home.banner;

import com.belveren.module_base.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the images of a row (the list stored under the key given to {@link #setFields}) into the
 * two lines of a two-line horizontal icon strip: column i shows subList1[i] above subList2[i].
 * Set the numbers first, then {@link #invoke()}, then read the two lists.
 * <ul>
 * <li>up to {@code limit} images: one line, all in subList1;</li>
 * <li>up to {@code displayCount} images: {@code onLineNum} in the first line, the rest below;</li>
 * <li>more: the first line takes half (at least {@code fromIndex}), the second line the rest
 * (at least {@code toIndex} columns stay in the first line when there are fewer).</li>
 * </ul>
 */
public class IndexIcon {

    private final MultipleItemEntity mEntity;
    private Object mFields;
    private int mFromIndex;
    private int mToIndex;
    private int mLimit;
    private int mDisplayCount;
    private int mOnLineNum;
    private final List<String> mSubList1 = new ArrayList<>();
    private final List<String> mSubList2 = new ArrayList<>();

    public IndexIcon(MultipleItemEntity entity) {
        mEntity = entity;
    }

    public void setFields(Object fields) {
        mFields = fields;
    }

    public void setFromIndex(int fromIndex) {
        mFromIndex = fromIndex;
    }

    public void setToIndex(int toIndex) {
        mToIndex = toIndex;
    }

    public void setLimit(int limit) {
        mLimit = limit;
    }

    public void setDisplayCount(int displayCount) {
        mDisplayCount = displayCount;
    }

    public void setOnLineNum(int onLineNum) {
        mOnLineNum = onLineNum;
    }

    public void invoke() {
        mSubList1.clear();
        mSubList2.clear();
        List<String> all = mEntity.getField(mFields);
        if (all == null) {
            return;
        }
        int split = splitIndex(all.size(), mLimit, mDisplayCount, mOnLineNum, mFromIndex, mToIndex);
        mSubList1.addAll(all.subList(0, split));
        mSubList2.addAll(all.subList(split, all.size()));
    }

    public List<String> getSubList1() {
        return mSubList1;
    }

    public List<String> getSubList2() {
        return mSubList2;
    }

    /**
     * Where the second line starts for size items.
     */
    static int splitIndex(int size, int limit, int displayCount, int onLineNum, int fromIndex, int toIndex) {
        if (size <= limit) {
            return size;
        }
        if (size <= displayCount) {
            return Math.min(onLineNum, size);
        }
        int half = (size + 1) / 2;
        return Math.min(size, Math.max(half, Math.max(fromIndex, toIndex)));
    }
}
