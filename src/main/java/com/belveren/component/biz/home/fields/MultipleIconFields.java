package com.belveren.component.biz.home.fields;

/**
 * Keys of the category icon row in a MultipleItemEntity.
 */
public enum MultipleIconFields {
    /** List<String>: the icon images. */
    IMAGE,
    /** List<String>: the texts under the icons, parallel to IMAGE. */
    TITLE
}
