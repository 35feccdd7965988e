package com.belveren.component.paging;

import com.belveren.module_base.bean.HomeListBean;

/**
 * The boutique (精品优选) list: each item shows the first best seller of its HomeListBean. The
 * first item spans the full width (JingPinActivity's span lookup), the others two a row.
 */
public class JingPinAdapter extends GoodsCellAdapter<HomeListBean> {

    @Override
    protected void bind(Holder holder, HomeListBean item) {
        HomeListBean.HotSale goods = item == null || item.hot_sale == null || item.hot_sale.isEmpty() ? null : item.hot_sale.get(0);
        holder.show(goods == null ? null : goods.original_img, goods == null ? "" : goods.goods_name, goods == null ? "" : "¥" + goods.shop_price);
    }
}
