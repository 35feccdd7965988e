package com.belveren.component.biz.home.banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the items of {@link #items()} into the two lines of a two-line horizontal strip: column i
 * shows subList1[i] above subList2[i]. Set the numbers first, then {@link #invoke()}, then read the
 * two lists.
 * <ul>
 * <li>up to {@code limit} items: one line, all in subList1;</li>
 * <li>up to {@code displayCount} items: {@code onLineNum} in the first line, the rest below;</li>
 * <li>more: the first line takes half (at least {@code fromIndex}), the second line the rest
 * (at least {@code toIndex} columns stay in the first line when there are fewer).</li>
 * </ul>
 */
abstract class TwoLineSplit<T> {

    private int mFromIndex;
    private int mToIndex;
    private int mLimit;
    private int mDisplayCount;
    private int mOnLineNum;
    private final List<T> mSubList1 = new ArrayList<>();
    private final List<T> mSubList2 = new ArrayList<>();

    /** The items to split; null for none. */
    protected abstract List<T> items();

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
        List<T> all = items();
        if (all == null) {
            return;
        }
        int split = splitIndex(all.size());
        mSubList1.addAll(all.subList(0, split));
        mSubList2.addAll(all.subList(split, all.size()));
    }

    public List<T> getSubList1() {
        return mSubList1;
    }

    public List<T> getSubList2() {
        return mSubList2;
    }

    /**
     * Where the second line starts for size items.
     */
    private int splitIndex(int size) {
        if (size <= mLimit) {
            return size;
        }
        if (size <= mDisplayCount) {
            return Math.min(mOnLineNum, size);
        }
        int half = (size + 1) / 2;
        return Math.min(size, Math.max(half, Math.max(mFromIndex, mToIndex)));
    }
}
