package com.belveren.component.paging;

import com.belveren.module_base.bean.GoodsDetailBean;

/**
 * The values of one spec attribute in the spec dialog (颜色: 红色, 蓝色 ...). The checked value is
 * highlighted; a tap is reported with its position to the OnSpeClickListener, which decides the
 * new selection.
 */
public class SpeListAdapter extends SpecValueAdapter<GoodsDetailBean.SpecAttrBean.SpecItemBean> {

    private OnSpeClickListener mListener;

    public SpeListAdapter() {
    }

    public SpeListAdapter(OnSpeClickListener listener) {
        mListener = listener;
    }

    public void setOnSpeClickListener(OnSpeClickListener listener) {
        mListener = listener;
    }

    @Override
    protected String textOf(GoodsDetailBean.SpecAttrBean.SpecItemBean item) {
        return item.getItem();
    }

    @Override
    protected boolean isChecked(GoodsDetailBean.SpecAttrBean.SpecItemBean item) {
        return item.isCheck();
    }

    @Override
    protected void onValueClick(int pos, GoodsDetailBean.SpecAttrBean.SpecItemBean item) {
        if (mListener != null) {
            mListener.itemClick(pos, item);
        }
    }

    /**
     * A tap on the value at pos.
     */
    public interface OnSpeClickListener {
        void itemClick(int pos, GoodsDetailBean.SpecAttrBean.SpecItemBean item);
    }
}
