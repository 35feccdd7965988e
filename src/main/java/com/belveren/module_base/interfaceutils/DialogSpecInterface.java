package com.belveren.module_base.interfaceutils;

import java.util.List;

/**
 * Callbacks of the goods spec dialog: the chosen spec, the quantity, and the two buttons.
 */
public interface DialogSpecInterface {

    /**
     * A spec was chosen: its price, text, stock, the chosen spec value ids and names, the item id,
     * the spread price and the purchase limit.
     */
    void selectSpec(String price, String spec, int store, List<String> idList, List<String> itemList, String item, String spread_price, int limit_num);

    void num(int num);

    void addCar(int num, String item_id);

    void buyNow(int num, String item_id);
}
