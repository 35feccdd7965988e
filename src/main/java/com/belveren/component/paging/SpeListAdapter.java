package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.GoodsDetailBean;

import java.util.List;

/**
 * The values of one spec attribute in the spec dialog (颜色: 红色, 蓝色 ...). The checked value is
 * highlighted; a tap is reported with its position to the OnSpeClickListener, which decides the
 * new selection.
 */
public class SpeListAdapter extends BaseRecyclerAdapter<GoodsDetailBean.SpecAttrBean.SpecItemBean, SpeListAdapter.SpeViewHolder> {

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
    public SpeViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new SpeViewHolder(itemView);
    }

    @Override
    public void onConvert(SpeViewHolder holder, GoodsDetailBean.SpecAttrBean.SpecItemBean bean, int position, List<Object> payloads) {
        holder.setData(bean);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (mListener != null && pos >= 0 && pos < mData.size()) {
                mListener.itemClick(pos, mData.get(pos));
            }
        });
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_spe;
    }

    /**
     * A tap on the value at pos.
     */
    public interface OnSpeClickListener {
        void itemClick(int pos, GoodsDetailBean.SpecAttrBean.SpecItemBean item);
    }

    static class SpeViewHolder extends BaseRecyclerViewHolder<GoodsDetailBean.SpecAttrBean.SpecItemBean> {
        TextView mTvSpe;

        SpeViewHolder(View itemView) {
            super(itemView);
            mTvSpe = itemView.findViewById(R.id.tv_spe_item);
        }

        @Override
        public void setData(GoodsDetailBean.SpecAttrBean.SpecItemBean item) {
            if (item == null) return;
            mTvSpe.setText(item.getItem());
            mTvSpe.setSelected(item.isCheck());
            mTvSpe.setBackgroundResource(item.isCheck() ? R.drawable.bg_spe_checked : R.drawable.bg_spe_normal);
        }
    }
}
