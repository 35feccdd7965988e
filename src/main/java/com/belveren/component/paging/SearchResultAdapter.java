package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.GoodsListBean;
import com.belveren.module_base.utils.GlideUtils;

import java.util.List;

/**
 * Goods found by a search (or of a brand), two a row: image, name and price.
 */
public class SearchResultAdapter extends BaseRecyclerAdapter<GoodsListBean, SearchResultAdapter.Holder> {

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new Holder(itemView);
    }

    @Override
    public void onConvert(Holder viewHolder, GoodsListBean bean, int position, List<Object> payloads) {
        viewHolder.setData(bean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_goods_grid;
    }

    static class Holder extends BaseRecyclerViewHolder<GoodsListBean> {
        final ImageView image;
        final TextView name;
        final TextView price;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_goods_img);
            name = itemView.findViewById(R.id.tv_goods_name);
            price = itemView.findViewById(R.id.tv_price);
        }

        @Override
        public void setData(GoodsListBean item) {
            GlideUtils.loadImage(image, item.getOriginal_img());
            name.setText(item.getGoods_name());
            price.setText("¥" + item.getShop_price());
        }
    }
}
