/*
 * Empty base type that LiveTakeGoodsBean extends with the goods fields.
 */
package com.cg.tvlive.bean;

public class LiveProductsBean {
}
