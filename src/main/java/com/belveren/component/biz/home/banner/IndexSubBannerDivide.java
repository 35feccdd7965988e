package com.belveren.component.biz.home.banner;

import com.belveren.module_base.bean.index.IndexSubBanner;
import com.belveren.module_base.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the sub banners given to {@link #setDataList} into the two lines of a two-line
 * horizontal strip, with the same rules as {@link IndexIcon}.
 */
public class IndexSubBannerDivide {

    private final MultipleItemEntity mEntity;
    private ArrayList<IndexSubBanner> mDataList;
    private int mFromIndex;
    private int mToIndex;
    private int mLimit;
    private int mDisplayCount;
    private int mOnLineNum;
    private final List<IndexSubBanner> mSubList1 = new ArrayList<>();
    private final List<IndexSubBanner> mSubList2 = new ArrayList<>();

    public IndexSubBannerDivide(MultipleItemEntity entity) {
        mEntity = entity;
    }

    public void setDataList(ArrayList<IndexSubBanner> dataList) {
        mDataList = dataList;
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
        if (mDataList == null) {
            return;
        }
        int split = IndexIcon.splitIndex(mDataList.size(), mLimit, mDisplayCount, mOnLineNum, mFromIndex, mToIndex);
        mSubList1.addAll(mDataList.subList(0, split));
        mSubList2.addAll(mDataList.subList(split, mDataList.size()));
    }

    public List<IndexSubBanner> getSubList1() {
        return mSubList1;
    }

    public List<IndexSubBanner> getSubList2() {
        return mSubList2;
    }
}
