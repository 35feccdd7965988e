package com.belveren.component.biz.home.banner;

import com.belveren.module_base.bean.index.IndexSubBanner;
import com.belveren.module_base.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the sub banners given to {@link #setDataList} into the two lines of a two-line
 * horizontal strip, by the rules of {@link TwoLineSplit} (the same as {@link IndexIcon}).
 */
public class IndexSubBannerDivide extends TwoLineSplit<IndexSubBanner> {

    private final MultipleItemEntity mEntity;
    private ArrayList<IndexSubBanner> mDataList;

    public IndexSubBannerDivide(MultipleItemEntity entity) {
        mEntity = entity;
    }

    public void setDataList(ArrayList<IndexSubBanner> dataList) {
        mDataList = dataList;
    }

    @Override
    protected List<IndexSubBanner> items() {
        return mDataList;
    }
}
