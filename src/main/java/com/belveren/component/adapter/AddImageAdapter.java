package com.belveren.component.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.AddImageBean;
import com.belveren.module_base.utils.GlideUtils;

import java.util.List;

/**
 * Grid of task screenshots. An item's states says what it is: 0 the add tile (url is a drawable
 * id), 1 a picked local image (url is its path; it can be deleted), 2 and 3 an uploaded image
 * whose status text is shown (2 under review, 3 reviewed). A tap on a tile reports the tile's
 * view (id parentPanel), a tap on delete reports the delete view (id iv_delete), both through the
 * item click listener.
 */
public class AddImageAdapter extends BaseRecyclerAdapter<AddImageBean, AddImageAdapter.NormalTextViewHolder> {

    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new NormalTextViewHolder(itemView);
    }

    @Override
    public void onConvert(NormalTextViewHolder viewHolder, AddImageBean bean, int position, List<Object> payloads) {
        viewHolder.setData(bean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_add_image;
    }

    class NormalTextViewHolder extends BaseRecyclerViewHolder<AddImageBean> {
        ImageView iv_image;
        TextView tv_status;
        ImageView iv_delete;

        NormalTextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(AddImageBean item) {
            GlideUtils.loadImage(iv_image, item.url);
            iv_delete.setVisibility(item.states == 1 ? View.VISIBLE : View.GONE);
            if (item.states == 2 || item.states == 3) {
                tv_status.setVisibility(View.VISIBLE);
                tv_status.setText(item.status);
                tv_status.setBackgroundColor(item.states == 2 ? 0x99ffb402 : 0x99201d1d);
            } else {
                tv_status.setVisibility(View.GONE);
            }
        }

        void onViewClicked(View view) {
            int position = getAdapterPosition();
            if (mOnItemClickListener != null && position >= 0 && position < mData.size()) {
                mOnItemClickListener.onItemClicked(view, mData.get(position), position);
            }
        }
    }
}
