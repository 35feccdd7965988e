package com.belveren.component.biz.home.fields;

/**
 * Keys of the topic-2 scene rows (and their goods) in a MultipleItemEntity.
 */
public enum Top2ItemFields {
    BIG_TITLE,
    TAG_TITLE,
    GLOBAL_FAMOUS_NORMAL_TITLE,
    GOODS_NAME,
    GOODS_TAG,
    TAG,
    GROUP_USER,
    GROUP_USER_2,
    IMAGE,
    IMAGE_LIST_URL,
    THUMB_IMG,
    JSON_DATA,
    MARKET_PRICE,
    SHOP_PRICE,
    SALES_SUM,
    YESTERDAY,
    TODAY,
    TOMORROW
}
