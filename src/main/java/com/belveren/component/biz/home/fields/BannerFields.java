package com.belveren.component.biz.home.fields;

/**
 * Keys of the home banner row and of the group-buy join row in a MultipleItemEntity.
 */
public enum BannerFields {
    /** ArrayList<String>: each slide's link (goods id, category id or URL). */
    AD_LINK,
    /** ArrayList<String>: each slide's name. */
    AD_NAME,
    /** ArrayList<Integer>: each slide's media type (2/6 goods, 3 category, 4 web page). */
    MEDIA_TYPE,
    /** String: the banner's background image. */
    BACK_IMAGE,
    /** List<String>: the marquee texts. */
    BARRAGE_TEXT,
    /** List<String>: the marquee avatars, parallel to BARRAGE_TEXT. */
    HEAD_PIC,
    /** Integer: the number of users who joined the group buy. */
    GROUP_USER_NUM,
    /** String: the icon of the join row. */
    ICON_IMAGE
}
