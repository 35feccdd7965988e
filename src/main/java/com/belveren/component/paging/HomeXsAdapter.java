package com.belveren.component.paging;

import com.belveren.module_base.bean.HomeListBean;

/**
 * The flash-sale goods (prom_goods) of a home category, in a sideways row: image, title and sale price.
 */
public class HomeXsAdapter extends GoodsCellAdapter<HomeListBean.PromGoods> {

    @Override
    protected void bind(Holder holder, HomeListBean.PromGoods item) {
        holder.show(item.original_img, item.title, "¥" + item.spread_price);
    }
}
