package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.HomeListBean;
import com.belveren.module_base.utils.GlideUtils;

import java.util.List;

/**
 * The best sellers (hot_sale) of a home category: image, name and price.
 */
public class HomeRxAdapter extends BaseRecyclerAdapter<HomeListBean.HotSale, HomeRxAdapter.Holder> {

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new Holder(itemView);
    }

    @Override
    public void onConvert(Holder viewHolder, HomeListBean.HotSale bean, int position, List<Object> payloads) {
        viewHolder.setData(bean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_goods_grid;
    }

    static class Holder extends BaseRecyclerViewHolder<HomeListBean.HotSale> {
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
        public void setData(HomeListBean.HotSale item) {
            GlideUtils.loadImage(image, item.original_img);
            name.setText(item.goods_name);
            price.setText("¥" + item.shop_price);
        }
    }
}
