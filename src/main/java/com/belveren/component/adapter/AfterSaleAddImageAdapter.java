package com.belveren.component.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.AfterSaleAddImageBean;
import com.belveren.module_base.utils.GlideUtils;

import java.util.List;

/**
 * Grid of the pictures of an after-sale application: states 0 is the add tile (url a drawable
 * id), 1 a picked image (url its path) with a delete mark. A tap on a tile reports its view (id
 * parentPanel), a tap on delete the delete view (id iv_delete), both through the item click
 * listener.
 */
public class AfterSaleAddImageAdapter extends BaseRecyclerAdapter<AfterSaleAddImageBean, AfterSaleAddImageAdapter.NormalTextViewHolder> {

    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new NormalTextViewHolder(itemView);
    }

    @Override
    public void onConvert(NormalTextViewHolder viewHolder, AfterSaleAddImageBean bean, int position, List<Object> payloads) {
        viewHolder.setData(bean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_after_sale_add_image;
    }

    class NormalTextViewHolder extends BaseRecyclerViewHolder<AfterSaleAddImageBean> {
        ImageView iv_image;
        ImageView iv_delete;

        NormalTextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(AfterSaleAddImageBean item) {
            GlideUtils.loadImage(iv_image, item.url);
            iv_delete.setVisibility(item.states == 0 ? View.GONE : View.VISIBLE);
        }

        void onViewClicked(View view) {
            int position = getAdapterPosition();
            if (mOnItemClickListener != null && position >= 0 && position < mData.size()) {
                mOnItemClickListener.onItemClicked(view, mData.get(position), position);
            }
        }
    }
}
