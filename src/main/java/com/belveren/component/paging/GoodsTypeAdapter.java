/*
 * Binds GoodsTypeBean.Goods to item_goods_type cells and forwards share taps. The share listener
 * is a single adapter field that may be set at any time. Each bind installs a fresh click handler
 * that captures that row's goods, and the handler reads the listener only when tapped.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.bean.GoodsTypeBean;
import com.belveren.module_base.utils.GlideUtils;

import java.util.List;

/**
 * The goods of a goods-type tab, two a row: image, name, price and a share button that hands the
 * goods to the ShareListener.
 */
public class GoodsTypeAdapter extends BaseRecyclerAdapter<GoodsTypeBean.Goods, GoodsTypeAdapter.GoodsHolder> {

    public interface ShareListener {
        void OnShare(GoodsTypeBean.Goods item);
    }

    /**
     * Null until setOnSharedListener is called; share taps are ignored while it is null.
     */
    private ShareListener mShareListener;

    /**
     * Takes effect for rows already bound too, since handlers look up the field at tap time.
     */
    public void setOnSharedListener(ShareListener listener) {
        mShareListener = listener;
    }

    @Override
    public GoodsHolder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new GoodsHolder(itemView);
    }

    @Override
    public void onConvert(GoodsHolder viewHolder, GoodsTypeBean.Goods bean, int position, List<Object> payloads) {
        viewHolder.setData(bean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_goods_type;
    }

    class GoodsHolder extends BaseRecyclerViewHolder<GoodsTypeBean.Goods> {
        final ImageView image;
        final TextView name;
        final TextView price;
        final View share;

        GoodsHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_goods_img);
            name = itemView.findViewById(R.id.tv_goods_name);
            price = itemView.findViewById(R.id.tv_price);
            share = itemView.findViewById(R.id.iv_share);
        }

        @Override
        public void setData(GoodsTypeBean.Goods item) {
            GlideUtils.loadImage(image, item.original_img);
            name.setText(item.goods_name);
            price.setText("¥" + item.shop_price);
            // Set on every bind, replacing the previous handler, so a recycled cell shares the
            // goods it shows now and not the one it was first bound to.
            share.setOnClickListener(v -> {
                if (mShareListener != null) {
                    mShareListener.OnShare(item);
                }
            });
        }
    }
}
