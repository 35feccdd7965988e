package com.belveren.component.biz.home.fields;

/**
 * Keys of the shop-place and special group-buy rows in a MultipleItemEntity.
 */
public enum GroupBuySpecFields {
    /** String: the JSON text of a nested section, converted again by the row's own adapter. */
    JSON_DATA,
    /** String (type 48) or ArrayList<String> (types 49, 51 to 55): image URLs. */
    IMAGE_URL,
    /** String: the web page a row opens. */
    H5_URL,
    /** ArrayList<String>: titles. */
    TITLES,
    /** ArrayList<String>: sub titles. */
    SUB_TITLES,
    /** List<String>: prices. */
    PRICES,
    /** List<TagBean>: tags. */
    TAG_LIST,
    /** ArrayList<String>: avatars of the users who joined. */
    GROUP_USER
}
