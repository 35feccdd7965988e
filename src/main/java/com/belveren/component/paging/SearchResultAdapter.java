package com.belveren.component.paging;

import com.belveren.module_base.bean.GoodsListBean;

/**
 * Goods found by a search (or of a brand), two a row: image, name and price.
 */
public class SearchResultAdapter extends GoodsCellAdapter<GoodsListBean> {

    @Override
    protected void bind(Holder holder, GoodsListBean item) {
        holder.show(item.getOriginal_img(), item.getGoods_name(), "¥" + item.getShop_price());
    }
}
