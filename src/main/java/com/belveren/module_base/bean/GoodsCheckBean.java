package com.belveren.module_base.bean;

/**
 * Answer of ApiService.goodsCheck(). The code reads none of its fields.
 */
public class GoodsCheckBean {
}
