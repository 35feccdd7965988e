package com.belveren.module_base.recycler;

/**
 * Keys of the values a {@link MultipleItemEntity} holds. ITEM_TYPE holds the row's item type,
 * which the multi-type adapters map to a layout.
 */
public enum MultipleFields {
    ITEM_TYPE,
    WIDTH,
    HEIGHT,
    BANNERS,
    SUB_BANNERS,
    BACK_IMAGE,
    BACKDROP_CONTENT_3,
    BACKDROP_CONTENT_4,
    PILE_IMAGE,
    TOP_1_JSON_DATA,
    SPEC_JSON_DATA
}
