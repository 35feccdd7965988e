package com.belveren.component.paging;

import com.belveren.module_base.bean.GoodsListBean;

/**
 * Goods found by a search (or of a brand), two a row: image, name and price. The rights goods and
 * the cart's "猜你喜欢" show GoodsListBean the same way in their own cells.
 */
public class SearchResultAdapter extends GoodsCellAdapter<GoodsListBean> {

    public SearchResultAdapter() {
    }

    /**
     * Cells of layoutId, whose image, name and price views are imgId, nameId and tv_price.
     */
    public SearchResultAdapter(int layoutId, int imgId, int nameId) {
        super(layoutId, imgId, nameId);
    }

    @Override
    protected void bind(Holder holder, GoodsListBean item) {
        holder.show(item.getOriginal_img(), item.getGoods_name(), "¥" + item.getShop_price());
    }
}
