package com.belveren.component.paging;

/**
 * Holds the cart's listener contract: CartGoodsAdapter tells its host through
 * {@link OnCbClickListener} whenever a line's selection or count has changed, so the host can
 * recount the total and the "select all" state.
 */
public class ShopCartListViewHolder {

    public interface OnCbClickListener {
        void cbClick();
    }
}
