package com.belveren.component.utils;

import java.math.BigDecimal;

/**
 * Price text helpers.
 */
public class PricesUtils {

    /**
     * Drops the trailing zeros of a decimal price: "19.50" gives "19.5", "20.00" gives "20". Text
     * that is not a number is returned as it is.
     */
    public static String pricesDel0(String price) {
        if (price == null) {
            return "";
        }
        try {
            BigDecimal value = new BigDecimal(price.trim()).stripTrailingZeros();
            return value.signum() == 0 ? "0" : value.toPlainString();
        } catch (NumberFormatException e) {
            return price;
        }
    }
}
