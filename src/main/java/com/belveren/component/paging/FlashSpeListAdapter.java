package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.FlashGoodsDetailsBean;

import java.util.List;

/**
 * The values of one spec attribute in the flash-sale spec dialog (颜色: 红色, 蓝色 ...). The checked
 * value is highlighted; a tap is reported with its position to the OnFlashSpeClickListener, which
 * decides the new selection.
 */
public class FlashSpeListAdapter extends BaseRecyclerAdapter<FlashGoodsDetailsBean.SpecAttr.SpecItem, FlashSpeListAdapter.FlashSpeViewHolder> {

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
    public FlashSpeViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new FlashSpeViewHolder(itemView);
    }

    @Override
    public void onConvert(FlashSpeViewHolder holder, FlashGoodsDetailsBean.SpecAttr.SpecItem bean, int position, List<Object> payloads) {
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
    public interface OnFlashSpeClickListener {
        void itemClick(int pos, FlashGoodsDetailsBean.SpecAttr.SpecItem item);
    }

    static class FlashSpeViewHolder extends BaseRecyclerViewHolder<FlashGoodsDetailsBean.SpecAttr.SpecItem> {
        TextView mTvSpe;

        FlashSpeViewHolder(View itemView) {
            super(itemView);
            mTvSpe = itemView.findViewById(R.id.tv_spe_item);
        }

        @Override
        public void setData(FlashGoodsDetailsBean.SpecAttr.SpecItem item) {
            if (item == null) return;
            mTvSpe.setText(item.item);
            mTvSpe.setSelected(item.check);
            mTvSpe.setBackgroundResource(item.check ? R.drawable.bg_spe_checked : R.drawable.bg_spe_normal);
        }
    }
}
