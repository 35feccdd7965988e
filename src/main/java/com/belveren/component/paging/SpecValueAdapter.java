package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;

import java.util.List;

/**
 * The values of one spec attribute in a spec dialog (颜色: 红色, 蓝色 ...), in item_spe cells. The
 * checked value is highlighted; a tap is passed with its position to onValueClick. Subclasses read
 * the text and the check of their value type.
 */
abstract class SpecValueAdapter<T> extends BaseRecyclerAdapter<T, SpecValueAdapter<T>.Holder> {

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new Holder(itemView);
    }

    @Override
    public void onConvert(Holder holder, T bean, int position, List<Object> payloads) {
        holder.setData(bean);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos >= 0 && pos < mData.size()) {
                onValueClick(pos, mData.get(pos));
            }
        });
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_spe;
    }

    protected abstract String textOf(T item);

    protected abstract boolean isChecked(T item);

    /**
     * A tap on the value at pos.
     */
    protected abstract void onValueClick(int pos, T item);

    class Holder extends BaseRecyclerViewHolder<T> {
        TextView mTvSpe;

        Holder(View itemView) {
            super(itemView);
            mTvSpe = itemView.findViewById(R.id.tv_spe_item);
        }

        @Override
        public void setData(T item) {
            if (item == null) return;
            mTvSpe.setText(textOf(item));
            mTvSpe.setSelected(isChecked(item));
            mTvSpe.setBackgroundResource(isChecked(item) ? R.drawable.bg_spe_checked : R.drawable.bg_spe_normal);
        }
    }
}
