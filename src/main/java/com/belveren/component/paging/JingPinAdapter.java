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
 * The boutique (精品优选) list: each item shows the first best seller of its HomeListBean. The
 * first item spans the full width (JingPinActivity's span lookup), the others two a row.
 */
public class JingPinAdapter extends BaseRecyclerAdapter<HomeListBean, JingPinAdapter.Holder> {

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new Holder(itemView);
    }

    @Override
    public void onConvert(Holder viewHolder, HomeListBean bean, int position, List<Object> payloads) {
        viewHolder.setData(bean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_goods_grid;
    }

    static class Holder extends BaseRecyclerViewHolder<HomeListBean> {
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
        public void setData(HomeListBean item) {
            HomeListBean.HotSale goods = item == null || item.hot_sale == null || item.hot_sale.isEmpty() ? null : item.hot_sale.get(0);
            GlideUtils.loadImage(image, goods == null ? null : goods.original_img);
            name.setText(goods == null ? "" : goods.goods_name);
            price.setText(goods == null ? "" : "¥" + goods.shop_price);
        }
    }
}
