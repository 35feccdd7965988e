package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerAdapter;
import com.belveren.module_base.adapter.BaseRecyclerViewHolder;
import com.belveren.module_base.utils.GlideUtils;

import java.util.List;

/**
 * Goods in cells of image, name and price (item_goods_grid unless a subclass names another
 * layout). Subclasses pick what of their item a cell shows, in bind.
 */
abstract class GoodsCellAdapter<T> extends BaseRecyclerAdapter<T, GoodsCellAdapter<T>.Holder> {

    private final int mLayoutId;
    private final int mImgId;
    private final int mNameId;

    GoodsCellAdapter() {
        this(R.layout.item_goods_grid, R.id.iv_goods_img, R.id.tv_goods_name);
    }

    /**
     * Cells of layoutId, whose image, name and price views are imgId, nameId and tv_price.
     */
    GoodsCellAdapter(int layoutId, int imgId, int nameId) {
        mLayoutId = layoutId;
        mImgId = imgId;
        mNameId = nameId;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new Holder(itemView);
    }

    @Override
    public void onConvert(Holder viewHolder, T bean, int position, List<Object> payloads) {
        viewHolder.setData(bean);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return mLayoutId;
    }

    /**
     * Shows item in holder through holder.show.
     */
    protected abstract void bind(Holder holder, T item);

    class Holder extends BaseRecyclerViewHolder<T> {
        final ImageView image;
        final TextView name;
        final TextView price;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(mImgId);
            name = itemView.findViewById(mNameId);
            price = itemView.findViewById(R.id.tv_price);
        }

        @Override
        public void setData(T item) {
            bind(this, item);
        }

        /**
         * Loads the image at img and shows goodsName and priceText.
         */
        void show(String img, String goodsName, String priceText) {
            GlideUtils.loadImage(image, img);
            name.setText(goodsName);
            price.setText(priceText);
        }
    }
}
