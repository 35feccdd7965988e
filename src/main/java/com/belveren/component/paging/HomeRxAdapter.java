package com.belveren.component.paging;

import com.belveren.module_base.bean.HomeListBean;

/**
 * The best sellers (hot_sale) of a home category: image, name and price.
 */
public class HomeRxAdapter extends GoodsCellAdapter<HomeListBean.HotSale> {

    @Override
    protected void bind(Holder holder, HomeListBean.HotSale item) {
        holder.show(item.original_img, item.goods_name, "¥" + item.shop_price);
    }
}
