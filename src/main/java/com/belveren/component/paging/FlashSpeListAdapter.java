package com.belveren.component.paging;

import com.belveren.module_base.bean.FlashGoodsDetailsBean;

/**
 * The values of one spec attribute in the flash-sale spec dialog (颜色: 红色, 蓝色 ...). The checked
 * value is highlighted; a tap is reported with its position to the OnFlashSpeClickListener, which
 * decides the new selection.
 */
public class FlashSpeListAdapter extends SpecValueAdapter<FlashGoodsDetailsBean.SpecAttr.SpecItem> {

    private OnFlashSpeClickListener mListener;

    public FlashSpeListAdapter() {
    }

    public FlashSpeListAdapter(OnFlashSpeClickListener listener) {
        mListener = listener;
    }

    public void setOnFlashSpeClickListener(OnFlashSpeClickListener listener) {
        mListener = listener;
    }

    @Override
    protected String textOf(FlashGoodsDetailsBean.SpecAttr.SpecItem item) {
        return item.item;
    }

    @Override
    protected boolean isChecked(FlashGoodsDetailsBean.SpecAttr.SpecItem item) {
        return item.check;
    }

    @Override
    protected void onValueClick(int pos, FlashGoodsDetailsBean.SpecAttr.SpecItem item) {
        if (mListener != null) {
            mListener.itemClick(pos, item);
        }
    }

    /**
     * A tap on the value at pos.
     */
    public interface OnFlashSpeClickListener {
        void itemClick(int pos, FlashGoodsDetailsBean.SpecAttr.SpecItem item);
    }
}
